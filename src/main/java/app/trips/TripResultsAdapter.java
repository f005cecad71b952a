/*
 * Binds Trip items to cards, labelling each card by position and filling rows for line, intern,
 * direction, section, value, date and attribute text. The line row and the date row each carry an
 * icon driven by a status value: a green check, a red box, or hidden when the status does not
 * apply. The date status comes from parsing the trip's date text with the dd-MM-yyyy HH:mm pattern
 * and comparing its calendar day with the current day in the default time zone.
 */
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

import org.joda.time.Chronology;

import com.quadero.tmiapp.R;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.joda.time.DateTimeZone;

import app.trips.ui.TripLineViewHolder;

import org.joda.time.Days;
import org.joda.time.DurationFieldType;
import org.joda.time.LocalDate;
import org.joda.time.chrono.ISOChronology;

import org.joda.time.format.DateTimeFormat;

import org.joda.time.format.DateTimeFormatter;

import org.joda.time.format.DateTimeParser;
import org.joda.time.format.DateTimeParserBucket;

import tripmodel.Trip;

/**
 * Position 0 is the latest trip. Only that card is checked against selectedLineId and against
 * today's date.
 */
public final class TripResultsAdapter extends ListAdapter {
    /**
     * Both checks return false, so DiffUtil treats every item of a newly submitted list as removed
     * and inserted, and every card is rebound on each submit.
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
    /**
     * The field is final, so showing a different selected line needs a new adapter.
     */
    public final long selectedLineId;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, because RecyclerView attaches the view
        // itself; passing the parent still gives the view layout params, which the next lines
        // adjust.
        View inflate = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.main_trip_validation_card_data_results_single_trip_card,
                        parent,
                        false);
        ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
        // Cards take 90% of the parent's width, truncated, so a 1000 px parent gives 900 px. The
        // width is read when the holder is created, so recycled cards keep it after a resize.
        layoutParams.width = (int) ((double) parent.getWidth() * 0.9d);
        inflate.setLayoutParams(layoutParams);
        return new TripLineViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TripLineViewHolder viewHolder = (TripLineViewHolder) holder;

        String text = "VIAJE HISTÓRICO";
        int backgroundColor = R.color.colorBrand;
        // Position 0 gets the last-trip label and the primary color; positions 1 and 2 get an
        // ordinal prefix; position 3 and above keep the plain historic label with the brand color.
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
        Trip item = (Trip) getItem(position);
        // With a null item nothing is set, so a recycled card keeps its previous content.
        if (item != null) {
            String intern;
            String direction;
            String section = "N/A";

            // Intern and direction read N/A only when both markers are -1, and section then stays
            // N/A too. If just one marker is -1, the real values show, and a direction byte of -1
            // then reads VUELTA, since only 0 maps to IDA.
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
                // Compares lineId with selectedLineId; only position 0 can be SAME or DIFFERENT.
                lineStatus = lineId == this.selectedLineId ? TripLineViewHolder.ComparisonResult.SAME : TripLineViewHolder.ComparisonResult.DIFFERENT;
            } else {
                lineStatus = TripLineViewHolder.ComparisonResult.DOES_NOT_APPLY;
            }
            String value = item.value;
            String date = item.date;
            TripLineViewHolder.DayStatus dayStatus;
            if (position == 0) {
                try {
                // Parse the trip date and check whether it falls on the current day.
                DateTimeFormatter formatter = DateTimeFormat.forPattern("dd-MM-yyyy HH:mm");
                // Current calendar date in the default time zone.
                LocalDate now = new DateTime().toLocalDate();
                DateTimeParser parser = formatter.getParser();
                if (parser == null) {
                    throw new UnsupportedOperationException("Parsing not supported");
                }
                // forPattern sets no chronology, so this resolves to ISO in the default zone; the
                // bucket starts from epoch 0 and fills in only the parsed fields.
                Chronology chronology = DateTimeUtils.getChronology(formatter.getChronology());
                DateTimeParserBucket bucket = new DateTimeParserBucket(0L, chronology, formatter.getLocale(), formatter.getPivotYear(), formatter.getDefaultYear());
                // A null date lands in the catch below and counts as not today.
                if (date == null) {
                    throw new IllegalArgumentException("Invalid format: null");
                }
                // parseInto returns the index just past the parsed text, or the bitwise complement
                // of the index where parsing failed.
                int parsedPosition = parser.parseInto(bucket, date, 0);
                // Unparsed trailing text also counts as malformed, such as a seconds field after
                // the minutes.
                if (parsedPosition < 0 || parsedPosition < date.length()) {
                    if (parsedPosition < 0) {
                        // Complementing recovers the failure index: a return of -12 becomes 11, so
                        // the message quotes the date from index 11 on.
                        parsedPosition ^= -1;
                    }
                    throw new IllegalArgumentException("Invalid format: \"" + date + "\" is malformed at \"" + date.substring(parsedPosition) + "\"");
                }
                // Out-of-range field values, such as month 13, throw IllegalArgumentException here
                // and also end up as not today.
                long millis = bucket.computeMillis(true, date);
                Integer offset;
                DateTimeZone zone;
                // An offset parsed from the text takes priority; otherwise the bucket's zone, when
                // present, becomes the chronology's zone.
                if (formatter.isOffsetParsed() && (offset = bucket.getOffsetInteger()) != null) {
                    int offsetMillis = offset;
                    DateTimeZone utc = DateTimeZone.UTC;
                    // The offset must stay below one full day, 86,400,000 ms, in either direction.
                    if (offsetMillis < -86399999 || offsetMillis > 86399999) {
                        throw new IllegalArgumentException("Millis out of range: " + offsetMillis);
                    }
                    zone = DateTimeZone.forOffsetMillis(offsetMillis);
                    chronology = chronology.withZone(zone);
                } else {
                    zone = bucket.getZone();
                    if (zone != null) {
                        chronology = chronology.withZone(zone);
                    }
                }
                DateTime tripDateTime = new DateTime(millis, chronology);
                DateTimeZone formatterZone = formatter.getZone();
                // A zone set on the formatter overrides the parsed one while keeping the same
                // instant.
                if (formatterZone != null) {
                    Chronology zonedChronology = DateTimeUtils.getChronology(tripDateTime.getChronology().withZone(formatterZone));
                    if (zonedChronology != tripDateTime.getChronology()) {
                        tripDateTime = new DateTime(tripDateTime.getMillis(), zonedChronology);
                    }
                }
                LocalDate tripDate = tripDateTime.toLocalDate();
                Days zeroDays = Days.ZERO;
                DurationFieldType daysType = DurationFieldType.days();
                Chronology nowChronology = now.getChronology();
                // Both dates become UTC midnights, so the count is in whole calendar days with no
                // daylight-saving shift; the result is trip minus today, so a trip yesterday gives
                // -1 and one tomorrow gives 1.
                int difference = daysType.getField(nowChronology == null ? ISOChronology.getInstanceUTC() : nowChronology).getDifference(tripDate.toDateTimeAtStartOfDay(DateTimeZone.UTC).getMillis(), now.toDateTimeAtStartOfDay(DateTimeZone.UTC).getMillis());
                Days days;
                // Only zero is tested afterwards, so the mapping to shared Days constants does not
                // change the outcome; the two extremes map to MIN_VALUE and MAX_VALUE, never to
                // zero.
                if (difference != Integer.MIN_VALUE) {
                    if (difference != Integer.MAX_VALUE) {
                        switch (difference) {
                            case 0:
                                days = Days.ZERO;
                                break;
                            case 1:
                                days = Days.ONE;
                                break;
                            case 2:
                                days = Days.TWO;
                                break;
                            case 3:
                                days = Days.THREE;
                                break;
                            case 4:
                                days = Days.FOUR;
                                break;
                            case 5:
                                days = Days.FIVE;
                                break;
                            case 6:
                                days = Days.SIX;
                                break;
                            case 7:
                                days = Days.SEVEN;
                                break;
                            default:
                                days = Days.days(difference);
                                break;
                        }
                    } else {
                        days = Days.MAX_VALUE;
                    }
                } else {
                    days = Days.MIN_VALUE;
                }
                if (days.getDays() == 0) {
                    dayStatus = TripLineViewHolder.DayStatus.TODAY;
                } else {
                    dayStatus = TripLineViewHolder.DayStatus.NOT_TODAY;
                }
                } catch (IllegalArgumentException e) {
                    // Null, malformed or out-of-range dates mark the card not today instead of
                    // failing the bind; an UnsupportedOperationException is not caught here.
                    dayStatus = TripLineViewHolder.DayStatus.NOT_TODAY;
                }
            } else {
                dayStatus = TripLineViewHolder.DayStatus.DOES_NOT_APPLY;
            }

            // Without an attribute, the card shows the NoAttributeTrip string from the application
            // resources.
            String attributesMessage = item.withAttribute ? item.attributeShortDescription : viewHolder.itemView.getContext().getApplicationContext().getString(R.string.NoAttributeTrip);
            viewHolder.tripNumberText.setText(text);
            viewHolder.tripNumberText.setBackgroundResource(backgroundColor);
            viewHolder.lineRow.text.setText(line);
            ((ImageView) viewHolder.lineRow.icon).setVisibility(View.VISIBLE);
            // The icon is made visible first because a recycled card may have been hidden. The
            // branches use the ordinal, so they depend on ComparisonResult's declaration order: 0
            // shows a green check, 1 shows a red box, and any other value hides the icon.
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
            // A marquee TextView scrolls only while selected, so a long date moves across the row
            // instead of being cut off.
            viewHolder.dateRow.text.setSelected(true);
            viewHolder.dateRow.text.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            viewHolder.dateRow.text.setText(date);
            ((ImageView) viewHolder.dateRow.icon).setVisibility(View.VISIBLE);
            // Uses the same ordinal mapping as the line icon, applied to DayStatus.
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
     * selectedLineId is compared only with the first trip's lineId.
     */
    public TripResultsAdapter(long selectedLineId) {
        // ListAdapter diffs each submitted list with DIFF_CALLBACK.
        super(DIFF_CALLBACK);
        this.selectedLineId = selectedLineId;
    }
}
