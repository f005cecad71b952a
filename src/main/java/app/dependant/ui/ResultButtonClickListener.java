package app.dependant.ui;

import android.view.View;

import g4.l_2;
import g4.v_2;

import app.metrics.na_2;

/**
 * Action 0 navigates to the owner's primary directions. Any other value navigates to the secondary
 * directions.
 */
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
				l_2 navController = na_2.f(owner1);
				v_2 primaryNavDirections = owner1.primaryNavDirections;
				// primaryNavDirections is set in onViewCreated before this listener is attached.
				// It is null only if a click arrives some other way.
				if (primaryNavDirections == null) {
					w.e_2.m("primaryNavDirections");
					throw null;
				}
				navController.o(primaryNavDirections);
			break;}
			default: {ResultFragment owner1 = this.owner;
				int DEFAULT_LAYOUT_FLAG = (ResultFragment.DEFAULT_LAYOUT_FLAG);
				l_2 navController = na_2.f(owner1);
				v_2 secondaryNavDirections = owner1.secondaryNavDirections;
				w.e_2.c(secondaryNavDirections);
				navController.o(secondaryNavDirections);
			break;}
		}
	}
}
