package app.api;

import com.quadero.tmiapp.R;

public final class AttrIds {
    /**
     * The reference is final but the array is not. Any write changes the ids for every reader.
     * Debian's aapt numbers attrs from 0x7f01 (the numbers 2130969376 and 2130969439 were 0x7f03...).
     */
    public static final int[] attrIds = {R.attr.isRepeatPassword, R.attr.showPasswordFormatError};
}
