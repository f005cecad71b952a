/*
 * Click handler shared by both buttons of ResultFragment, which picks the destination by action
 * code: 0 navigates to the owner's primary directions, and any other value to its secondary ones.
 * The directions are read from the owner at click time, not at construction.
 */
package app.dependant.ui;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ResultButtonClickListener implements View.OnClickListener {

	public final int action;
	public final ResultFragment owner;

	public ResultButtonClickListener(ResultFragment owner, int action) {
		this.action = action;
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		switch (action) {
			case 0: {ResultFragment owner1 = this.owner;
				int DEFAULT_LAYOUT_FLAG = (ResultFragment.DEFAULT_LAYOUT_FLAG);
				NavController navController = NavHostFragment.findNavController(owner1);
				NavDirections primaryNavDirections = owner1.primaryNavDirections;
				// A click that arrives before onViewCreated has set the primary directions throws
				// as an uninitialized property instead of navigating.
				if (primaryNavDirections == null) {
					Intrinsics.throwUninitializedPropertyAccessException("primaryNavDirections");
					throw null;
				}
				navController.navigate(primaryNavDirections);
			break;}
			default: {ResultFragment owner1 = this.owner;
				int DEFAULT_LAYOUT_FLAG = (ResultFragment.DEFAULT_LAYOUT_FLAG);
				NavController navController = NavHostFragment.findNavController(owner1);
				NavDirections secondaryNavDirections = owner1.secondaryNavDirections;
				// Fails with a null-pointer error if the owner has no secondary directions.
				Intrinsics.checkNotNull(secondaryNavDirections);
				navController.navigate(secondaryNavDirections);
			break;}
		}
	}
}
