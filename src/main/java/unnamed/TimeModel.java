/*
 * Holds an hour from 0 to 23, a minute, a step and a display format, and converts the hour to and
 * from a 12-hour display using a period (1 for hours from 12 on). The constructor, setHour and
 * setPeriod keep the period and the hour consistent. Only hour, minute, step and format are
 * compared, hashed and written to the parcel.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class TimeModel implements Parcelable {
    public static final Parcelable.Creator<TimeModel> CREATOR = new ParcelableCreator((byte) 28);
    public int hour;
    public int minute;
    public final int format;
    public int period;
    public int step;

    public TimeModel(int hour, int minute, int step, int format) {
        this.hour = hour;
        this.minute = minute;
        this.step = step;
        this.format = format;
        // The period is derived from the hour: 15 gives 1, and 9 gives 0.
        this.period = hour >= 12 ? 1 : 0;
    }

    public TimeModel(int format) {
        // Defaults to hour 0, minute 0 and a step of 10.
        this(0, 0, 10, format);
    }

    public static String localizeNumber(Resources resources, CharSequence input, String format) {
        try {
            // Reformats a numeric string in the configuration locale; input that is not an integer
            // returns null.
            return String.format(resources.getConfiguration().locale, format, Integer.parseInt(String.valueOf(input)));
        } catch (NumberFormatException ignored) {
            return null;
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof TimeModel)) {
            return false;
        } else {
            TimeModel otherObject = (TimeModel) object;
            return this.hour == otherObject.hour && this.minute == otherObject.minute && this.format == otherObject.format && this.step == otherObject.step;
        }
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.format, this.hour, this.minute, this.step});
    }

    public final int getHourForDisplay() {
        // Format 1 shows the stored hour modulo 24. Otherwise 0 and 12 both show as 12, and hours
        // in period 1 drop by 12, so 15 shows as 3.
        if (this.format == 1) {
            return this.hour % 24;
        } else {
            if ((this.hour % 12) == 0) {
                return 12;
            } else {
                return this.period == 1 ? this.hour - 12 : this.hour;
            }
        }
    }

    public final void setHour(int hour) {
        if (this.format == 1) {
            this.hour = hour;
        } else {
            // The input is reduced modulo 12 and moved to the afternoon when the period is 1, so
            // setHour(12) gives 12 in period 1 and 0 in period 0.
            this.hour = (hour % 12) + (this.period != 1 ? 0 : 12);
        }
    }

    public final void setMinute(int minute) {
        // Minutes wrap around, so 75 becomes 15.
        this.minute = minute % 60;
    }

    public final void setPeriod(int period) {
        if (period != this.period) {
            this.period = period;
            // The hour moves by 12 only when it lies on the other side of noon, so hour 14 with a
            // new period of 0 becomes 2.
            if (this.hour < 12) {
                if (period == 1) {
                    this.hour += 12;
                }
            } else if (period == 0) {
                this.hour -= 12;
            }
        }
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Fields are written in the order hour, minute, step, format; the period is not written.
        dest.writeInt(this.hour);
        dest.writeInt(this.minute);
        dest.writeInt(this.step);
        dest.writeInt(this.format);
    }
}
