/*
 * Stand-in for CalendarView (com.haibin.calendarview.CalendarView), written for this project's
 * calls. It draws one month as a grid (a week-day header and six rows of days, Sunday first),
 * marks today, the selected day and "scheme" days added with addSchemeDate, and selects a day on
 * tap. Days outside setRange go to onCalendarOutOfRange instead of being selected. scrollToPre /
 * scrollToNext move by a month within the range (without animation), report onMonthChange and, as
 * the library does, select the month's first day (today in the current month).
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

public class CalendarView extends View {

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int ROWS = 6;

    private final Calendar today;
    private Calendar minDate = new Calendar(1971, 1, 1);
    private Calendar maxDate = new Calendar(2055, 12, 31);
    private int shownYear;
    private int shownMonth;
    private Calendar selected;
    private final Set<Calendar> schemeDates = new HashSet<>();

    private OnMonthChangeListener monthChangeListener;
    private OnCalendarSelectListener calendarSelectListener;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        java.util.Calendar now = java.util.Calendar.getInstance();
        today = new Calendar(now.get(java.util.Calendar.YEAR),
                now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH));
        shownYear = today.getYear();
        shownMonth = today.getMonth();
        selected = copy(today);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * density);
    }

    public int getCurYear() {
        return today.getYear();
    }

    public int getCurMonth() {
        return today.getMonth();
    }

    public int getCurDay() {
        return today.getDay();
    }

    /** A copy of the selected day. */
    public Calendar getSelectedCalendar() {
        return copy(selected);
    }

    /** Limits the days that can be selected and the months that can be shown. */
    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        minDate = new Calendar(minYear, minMonth, minDay);
        maxDate = new Calendar(maxYear, maxMonth, maxDay);
        int shownKey = shownYear * 12 + shownMonth;
        if (shownKey < minYear * 12 + minMonth) {
            shownYear = minYear;
            shownMonth = minMonth;
        } else if (shownKey > maxYear * 12 + maxMonth) {
            shownYear = maxYear;
            shownMonth = maxMonth;
        }
        if (!isInRange(selected)) selected = copy(isInRange(today) ? today : minDate);
        invalidate();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    /** Like the library, reports the current selection to a newly set listener. */
    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        calendarSelectListener = listener;
        if (listener != null && isInRange(selected)) listener.onCalendarSelect(copy(selected), false);
    }

    /** Shows the previous month, if it is within range. */
    public void scrollToPre(boolean smoothScroll) {
        // smoothScroll is ignored, so the month changes at once, whereas the library animates the
        // page change when it is true.
        int year = shownMonth == 1 ? shownYear - 1 : shownYear;
        int month = shownMonth == 1 ? 12 : shownMonth - 1;
        showMonth(year, month);
    }

    /** Shows the next month, if it is within range. */
    public void scrollToNext(boolean smoothScroll) {
        // As in scrollToPre, smoothScroll has no effect here.
        int year = shownMonth == 12 ? shownYear + 1 : shownYear;
        int month = shownMonth == 12 ? 1 : shownMonth + 1;
        showMonth(year, month);
    }

    /** Marks a day (drawn with a dot). */
    public void addSchemeDate(Calendar calendar) {
        if (calendar == null) return;
        schemeDates.add(copy(calendar));
        invalidate();
    }

    private void showMonth(int year, int month) {
        int key = year * 12 + month;
        if (key < minDate.getYear() * 12 + minDate.getMonth()
                || key > maxDate.getYear() * 12 + maxDate.getMonth()) {
            return;
        }
        shownYear = year;
        shownMonth = month;
        Calendar first = today.getYear() == year && today.getMonth() == month
                ? copy(today) : new Calendar(year, month, 1);
        if (!isInRange(first)) first = copy(first.compareTo(minDate) < 0 ? minDate : maxDate);
        selected = first;
        invalidate();
        if (monthChangeListener != null) monthChangeListener.onMonthChange(year, month);
        if (calendarSelectListener != null) calendarSelectListener.onCalendarSelect(copy(selected), false);
    }

    private boolean isInRange(Calendar calendar) {
        return calendar.compareTo(minDate) >= 0 && calendar.compareTo(maxDate) <= 0;
    }

    private static Calendar copy(Calendar c) {
        return new Calendar(c.getYear(), c.getMonth(), c.getDay());
    }

    /** Column (0 = Sunday) of the shown month's first day. */
    private int firstColumn() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(shownYear, shownMonth - 1, 1);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    private int daysInShownMonth() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(shownYear, shownMonth - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    private float rowHeight() {
        return getHeight() / (float) (ROWS + 1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int wanted = (int) ((ROWS + 1) * 44 * density);
        setMeasuredDimension(width, resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / 7f;
        float rowHeight = rowHeight();
        float textOffset = -(textPaint.descent() + textPaint.ascent()) / 2;
        textPaint.setColor(Color.GRAY);
        for (int col = 0; col < 7; col++) {
            canvas.drawText(WEEK_DAYS[col], cellWidth * (col + 0.5f), rowHeight / 2 + textOffset, textPaint);
        }
        int firstColumn = firstColumn();
        int days = daysInShownMonth();
        float radius = Math.min(cellWidth, rowHeight) * 0.4f;
        // Only the shown month's days are drawn, and the cells before and after them stay blank,
        // whereas the library by default also fills those cells with the neighbouring months'
        // days.
        for (int day = 1; day <= days; day++) {
            int index = firstColumn + day - 1;
            float cx = cellWidth * (index % 7 + 0.5f);
            float cy = rowHeight * (index / 7 + 1.5f);
            Calendar date = new Calendar(shownYear, shownMonth, day);
            boolean isSelected = date.equals(selected);
            if (isSelected) {
                fillPaint.setColor(0xFF4CAF50);
                canvas.drawCircle(cx, cy, radius, fillPaint);
            }
            if (schemeDates.contains(date)) {
                fillPaint.setColor(isSelected ? Color.WHITE : 0xFFFF9911);
                canvas.drawCircle(cx, cy + radius * 0.7f, 2.5f * density, fillPaint);
            }
            if (isSelected) {
                textPaint.setColor(Color.WHITE);
            } else if (!isInRange(date)) {
                textPaint.setColor(Color.LTGRAY);
            } else if (date.equals(today)) {
                textPaint.setColor(0xFF4CAF50);
            } else {
                textPaint.setColor(Color.DKGRAY);
            }
            canvas.drawText(String.valueOf(day), cx, cy + textOffset, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) return true;
        // Taps are the only gesture handled, and swiping sideways does not change month as it does
        // in the library's paged view, so months change only through scrollToPre and scrollToNext.
        if (event.getAction() != MotionEvent.ACTION_UP) return super.onTouchEvent(event);
        int row = (int) (event.getY() / rowHeight()) - 1;
        int col = (int) (event.getX() / (getWidth() / 7f));
        int day = row * 7 + col - firstColumn() + 1;
        if (row < 0 || col < 0 || col > 6 || day < 1 || day > daysInShownMonth()) return true;
        Calendar date = new Calendar(shownYear, shownMonth, day);
        if (!isInRange(date)) {
            if (calendarSelectListener != null) calendarSelectListener.onCalendarOutOfRange(date);
            return true;
        }
        selected = date;
        invalidate();
        performClick();
        if (calendarSelectListener != null) calendarSelectListener.onCalendarSelect(copy(date), true);
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
