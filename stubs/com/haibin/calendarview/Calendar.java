/*
 * Stand-in for CalendarView's Calendar (com.haibin.calendarview), written for this project's calls:
 * a day (year, month 1-12, day 1-31). toString gives yyyyMMdd, e.g. "20230305", as the library does.
 */
package com.haibin.calendarview;

import java.io.Serializable;

public class Calendar implements Serializable, Comparable<Calendar> {
    private int year;
    private int month;
    private int day;

    public Calendar() {
    }

    Calendar(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    /** Sortable number yyyyMMdd. */
    long key() {
        return year * 10000L + month * 100L + day;
    }

    @Override
    public int compareTo(Calendar other) {
        return Long.compare(key(), other.key());
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Calendar)) return false;
        Calendar other = (Calendar) o;
        return year == other.year && month == other.month && day == other.day;
    }

    @Override
    public int hashCode() {
        return (int) key();
    }

    @Override
    public String toString() {
        return year + (month < 10 ? "0" : "") + month + (day < 10 ? "0" : "") + day;
    }
}
