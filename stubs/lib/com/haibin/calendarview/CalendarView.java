// Stand-in for the month calendar of com.haibin:calendarview (not to be had here): one month as
// rows of day cells (weeks from Sunday), each day marked with its scheme colour. Tapping a day
// selects it; scrollToPre/scrollToNext show the month before or after and report the change.
// Only the members the app uses.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends LinearLayout {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private final java.util.Calendar shown = java.util.Calendar.getInstance();
    private Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        shown.set(java.util.Calendar.DAY_OF_MONTH, 1);
        build();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthListener = listener;
    }

    /** Marks the days in the map (keyed by Calendar.toString()) with their scheme colours. */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        this.schemes = schemes == null ? new HashMap<String, Calendar>() : schemes;
        build();
    }

    /**
     * smoothScroll is ignored here: the month changes at once with no page animation, while the
     * library scrolls its month pager, animated when this is true.
     */
    public void scrollToPre(boolean smoothScroll) {
        shiftMonth(-1);
    }

    public void scrollToNext(boolean smoothScroll) {
        shiftMonth(1);
    }

    private int getCurYear() {
        return shown.get(java.util.Calendar.YEAR);
    }

    private int getCurMonth() {
        return shown.get(java.util.Calendar.MONTH) + 1;
    }

    private void shiftMonth(int by) {
        shown.add(java.util.Calendar.MONTH, by);
        build();
        if (monthListener != null) {
            monthListener.onMonthChange(getCurYear(), getCurMonth());
        }
    }

    /** One row per week, seven cells each; cells outside the month stay empty. */
    private void build() {
        removeAllViews();
        int lead = shown.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int days = shown.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        LinearLayout row = null;
        for (int cell = 0; cell < lead + days || cell % 7 != 0; cell++) {
            if (cell % 7 == 0) {
                row = new LinearLayout(getContext());
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            TextView text = new TextView(getContext());
            text.setGravity(Gravity.CENTER);
            text.setPadding(0, 12, 0, 12);
            int day = cell - lead + 1;
            if (day >= 1 && day <= days) {
                final Calendar calendar = new Calendar();
                calendar.setYear(getCurYear());
                calendar.setMonth(getCurMonth());
                calendar.setDay(day);
                text.setText(String.valueOf(day));
                Calendar scheme = schemes.get(calendar.toString());
                if (scheme != null) {
                    calendar.setSchemeColor(scheme.getSchemeColor());
                    GradientDrawable mark = new GradientDrawable();
                    mark.setShape(GradientDrawable.OVAL);
                    mark.setColor(scheme.getSchemeColor());
                    text.setBackground(mark);
                    text.setTextColor(Color.WHITE);
                }
                text.setTag(calendar);
                text.setOnClickListener(v -> {
                    if (selectListener != null) {
                        // A tap only reports the day; unlike the library, this stub draws no
                        // selected mark and keeps no selected day, and it never calls
                        // onCalendarOutOfRange.
                        selectListener.onCalendarSelect(calendar, true);
                    }
                });
            }
            row.addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }
}
