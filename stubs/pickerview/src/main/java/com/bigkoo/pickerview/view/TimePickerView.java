// Stand-in for Android-PickerView (com.bigkoo.pickerview): time and option pickers with the members this app calls.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Picks a date with wheels for the fields the type shows (year, month, day, hours, minutes,
 * seconds), kept within the range; fields not shown keep the opening date's values.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final Calendar start;
    private final Calendar end;
    private final Calendar selected;
    private final WheelView[] wheels = new WheelView[FIELDS.length];

    public TimePickerView(PickerOptions options) {
        super(options);
        start = orDefault(options.startDate, 1900, 0, 1, 0, 0, 0);
        end = orDefault(options.endDate, 2100, 11, 31, 23, 59, 59);
        selected = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        clampToRange();
        for (int i = 0; i < FIELDS.length; i++) {
            if (i < options.type.length && options.type[i]) {
                final int wheel = i;
                wheels[i] = addWheel();
                wheels[i].setOnItemSelectedListener(new OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index) {
                        onWheelSelected(wheel, index);
                    }
                });
            }
        }
        refreshWheels();
    }

    private static Calendar orDefault(Calendar given, int year, int month, int day, int hour, int minute, int second) {
        if (given != null) {
            return (Calendar) given.clone();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day, hour, minute, second);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    private void onWheelSelected(int wheel, int index) {
        setField(wheel, range(wheel)[0] + index);
        clampToRange();
        refreshWheels();
        if (options.timeSelectChangeListener != null) {
            options.timeSelectChangeListener.onTimeSelectChanged(selected.getTime());
        }
    }

    /** Year and month changes keep the day within the new month. */
    private void setField(int wheel, int value) {
        if (wheel <= 1) {
            int day = selected.get(Calendar.DAY_OF_MONTH);
            selected.set(Calendar.DAY_OF_MONTH, 1);
            selected.set(FIELDS[wheel], wheel == 1 ? value - 1 : value);
            selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            selected.set(FIELDS[wheel], value);
        }
    }

    private void clampToRange() {
        if (selected.before(start)) {
            selected.setTimeInMillis(start.getTimeInMillis());
        } else if (selected.after(end)) {
            selected.setTimeInMillis(end.getTimeInMillis());
        }
    }

    /** Shown value of a wheel: months count from 1. */
    private int value(int wheel) {
        return wheel == 1 ? selected.get(Calendar.MONTH) + 1 : selected.get(FIELDS[wheel]);
    }

    /** Lowest and highest value a wheel offers for the selected date and the range. */
    private int[] range(int wheel) {
        boolean startYear = selected.get(Calendar.YEAR) == start.get(Calendar.YEAR);
        boolean endYear = selected.get(Calendar.YEAR) == end.get(Calendar.YEAR);
        switch (wheel) {
            case 0:
                return new int[]{start.get(Calendar.YEAR), end.get(Calendar.YEAR)};
            case 1:
                return new int[]{startYear ? start.get(Calendar.MONTH) + 1 : 1, endYear ? end.get(Calendar.MONTH) + 1 : 12};
            case 2:
                boolean startMonth = startYear && selected.get(Calendar.MONTH) == start.get(Calendar.MONTH);
                boolean endMonth = endYear && selected.get(Calendar.MONTH) == end.get(Calendar.MONTH);
                return new int[]{startMonth ? start.get(Calendar.DAY_OF_MONTH) : 1,
                        endMonth ? end.get(Calendar.DAY_OF_MONTH) : selected.getActualMaximum(Calendar.DAY_OF_MONTH)};
            case 3:
                return new int[]{0, 23};
            default:
                return new int[]{0, 59};
        }
    }

    private void refreshWheels() {
        for (int i = 0; i < wheels.length; i++) {
            if (wheels[i] == null) {
                continue;
            }
            int[] range = range(i);
            List<String> items = new ArrayList<>();
            for (int v = range[0]; v <= range[1]; v++) {
                // Each item carries its unit label in its own text, such as 1900 followed by the
                // year label; the library draws the label apart from the item text instead.
                items.add(v + LABELS[i]);
            }
            wheels[i].setAdapter(new ArrayWheelAdapter<>(items));
            wheels[i].setCurrentItem(value(i) - range[0]);
        }
    }

    @Override
    protected void returnData(View v) {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(selected.getTime(), v);
        }
    }
}
