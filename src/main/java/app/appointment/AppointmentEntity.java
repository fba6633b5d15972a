/*
 * Immutable value that pairs an inquiry type with an appointment time, with equality and hashing
 * defined over both fields.
 */
package app.appointment;

public final class AppointmentEntity {
    private final int inquiryType;
    private final long appointmentTime;

    public AppointmentEntity(int inquiryType, long appointmentTime) {
        this.inquiryType = inquiryType;
        this.appointmentTime = appointmentTime;
    }

    public final long getAppointmentTime() {
        return appointmentTime;
    }

    public final int getInquiryType() {
        return inquiryType;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference returns true at once; otherwise both fields must match exactly, and
        // null or any other class gives false.
        if (this != o) {
            if (o instanceof AppointmentEntity) {
                AppointmentEntity appointmentEntity = (AppointmentEntity) o;
                if (inquiryType == appointmentEntity.inquiryType) {
                    if (appointmentTime == appointmentEntity.appointmentTime) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: inquiryType 2 and appointmentTime 5 give 2 * 31 + 5 = 67, because Long.hashCode
        // of a small non-negative long is the value itself.
        int result = inquiryType;
        return ((result * 31) + Long.hashCode(appointmentTime));
    }

    @Override
    public String toString() {
        return ("MakeAppointResultEntity(inquiryType=" + inquiryType + ", appointmentTime=" + appointmentTime + ")");
    }
}
