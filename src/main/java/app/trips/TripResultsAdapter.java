package app.trips;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.quadero.tmiapp.R;

import app.trips.ui.TripLineViewHolder;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import tripmodel.Trip;

/**
 * Position 0 is the latest trip. Only that card is checked against referenceTime and against
 * today's date.
 */
public final class TripResultsAdapter extends ListAdapter {
    /**
     * Both callbacks return false, so every submitted list treats all rows as removed and
     * reinserted.
     */
    public static final DiffUtil.ItemCallback<Trip> DIFF_CALLBACK = new DiffUtil.ItemCallback<Trip>() {
        @Override
        public boolean areItemsTheSame(Trip oldItem, Trip newItem) {
            return false;
        }

        @Override
        public boolean areContentsTheSame(Trip oldItem, Trip newItem) {
            return false;
        }
    };
    public final long referenceTime;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.main_trip_validation_card_data_results_single_trip_card,
                        parent,
                        false);
        ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
        // Cards take 90% of the parent width; for example, a 1080 px parent gives 972 px.
        layoutParams.width = (int) ((double) parent.getWidth() * 0.9d);
        inflate.setLayoutParams(layoutParams);
        return new TripLineViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TripLineViewHolder viewHolder = (TripLineViewHolder) holder;

        // Position 0 gets ÚLTIMO VIAJE on colorPrimary. Positions 1 and 2 get an ordinal prefix.
        // Position 3 and later keep the plain label on colorBrand.
        String text = "VIAJE HISTÓRICO";
        int backgroundColor = R.color.colorBrand;
        if (position != 0) {
            if (position == 1) {
                text = "1° " + "VIAJE HISTÓRICO";
            } else if (position == 2) {
                text = "2° " + "VIAJE HISTÓRICO";
            }
        } else {
            backgroundColor = R.color.colorPrimary;
            text = "ÚLTIMO VIAJE";
        }
        // If the item is null, nothing below runs and the holder keeps what an earlier bind set.
        Trip item = (Trip) getItem(position);
        if (item != null) {
            String intern;
            String direction;
            String section = "N/A";

            // Only -1 in both fields yields N/A. A lone -1 direction still shows VUELTA, as does
            // any value other than 0.
            if (String.valueOf(item.directionByte).equals("-1") && "-1".equals(item.section)) {
                intern = "N/A";
                direction = "N/A";
            } else {
                intern = item.intern;
                direction = item.directionByte == 0 ? "IDA" : "VUELTA";
                section = item.section;
            }

            String line = item.line;
            long lineId = item.lineId;

            TripLineViewHolder.ComparisonResult lineStatus;
            if (position == 0) {
                // Compares lineId with referenceTime; only position 0 can be SAME or DIFFERENT.
                lineStatus = lineId == this.referenceTime ? TripLineViewHolder.ComparisonResult.SAME : TripLineViewHolder.ComparisonResult.DIFFERENT;
            } else {
                lineStatus = TripLineViewHolder.ComparisonResult.DOES_NOT_APPLY;
            }
            String value = item.value;
            String date = item.date;
            TripLineViewHolder.DayStatus dayStatus;
            if (position == 0) {
                // Parse the trip date and check whether it falls on the current day.
                DateTimeFormatter formatter = DateTimeFormat.forPattern("dd-MM-yyyy HH:mm");
                LocalDate now = new DateTime().toLocalDate();
                // An unparsable date throws IllegalArgumentException naming the failing position.
                LocalDate tripDate = formatter.parseDateTime(date).toLocalDate();
                // Counts days from the trip date to now.
                Days days = Days.daysBetween(tripDate, now);
                // Only a difference of exactly 0 counts as today.
                if (days.getDays() == 0) {
                    dayStatus = TripLineViewHolder.DayStatus.TODAY;
                } else {
                    dayStatus = TripLineViewHolder.DayStatus.NOT_TODAY;
                }
            } else {
                dayStatus = TripLineViewHolder.DayStatus.DOES_NOT_APPLY;
            }

            // If there is no attribute, the NoAttributeTrip string resource is shown.
            String attributesMessage = item.withAttribute ? item.attributeShortDescription : viewHolder.itemView.getContext().getApplicationContext().getString(R.string.NoAttributeTrip);
            viewHolder.tripNumberText.setText(text);
            viewHolder.tripNumberText.setBackgroundResource(backgroundColor);
            viewHolder.lineRow.text.setText(line);
            ((ImageView) viewHolder.lineRow.icon).setVisibility(View.VISIBLE);
            // Depends on ComparisonResult order. Ordinal 0 gets the green check, 1 the red box,
            // and others hide the icon while keeping its space.
            int ordinal = lineStatus.ordinal();
            if (ordinal == 0) {
                ((ImageView) viewHolder.lineRow.icon)
                        .setImageResource(R.drawable.ic_check_box_24px);
                ((ImageView) viewHolder.lineRow.icon).setColorFilter(Color.argb(255, 5, 101, 21));
            } else if (ordinal != 1) {
                ((ImageView) viewHolder.lineRow.icon).setVisibility(View.INVISIBLE);
            } else {
                ((ImageView) viewHolder.lineRow.icon)
                        .setImageResource(R.drawable.ic_disabled_by_default_24px);
                ((ImageView) viewHolder.lineRow.icon).setColorFilter(Color.argb(255, 178, 0, 54));
            }
            viewHolder.internRow.text.setText(intern);
            viewHolder.directionRow.text.setText(direction);
            viewHolder.sectionRow.text.setText(section);
            viewHolder.valueRow.text.setText(value);
            // The text must be selected for MARQUEE to scroll long dates.
            viewHolder.dateRow.text.setSelected(true);
            viewHolder.dateRow.text.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            viewHolder.dateRow.text.setText(date);
            ((ImageView) viewHolder.dateRow.icon).setVisibility(View.VISIBLE);
            // Depends on DayStatus order in the same way as the line icon above.
            int ordinal2 = dayStatus.ordinal();
            if (ordinal2 == 0) {
                ((ImageView) viewHolder.dateRow.icon)
                        .setImageResource(R.drawable.ic_check_box_24px);
                ((ImageView) viewHolder.dateRow.icon).setColorFilter(Color.argb(255, 5, 101, 21));
            } else if (ordinal2 != 1) {
                ((ImageView) viewHolder.dateRow.icon).setVisibility(View.INVISIBLE);
            } else {
                ((ImageView) viewHolder.dateRow.icon)
                        .setImageResource(R.drawable.ic_disabled_by_default_24px);
                ((ImageView) viewHolder.dateRow.icon).setColorFilter(Color.argb(255, 178, 0, 54));
            }
            viewHolder.attributeRow.text.setText(attributesMessage);
        }
    }

    /**
     * referenceTime is compared only with the first trip's lineId.
     */
    public TripResultsAdapter(long referenceTime) {
        super(DIFF_CALLBACK);
        this.referenceTime = referenceTime;
    }
}
