package app.route;

public final class Course {
    public final float degrees;
    public final boolean stale;

    /**
     * degrees and stale under the names TripSummaryContent reads (course.headingDeg, and course.speed as the second
     * argument of AppActions.BearingIndicator: taken as the stale flag, the course's only other value).
     */
    public final float headingDeg;
    public final boolean speed;

    public Course(float degrees, boolean stale) {
        this.degrees = degrees;
        this.stale = stale;
        this.headingDeg = degrees;
        this.speed = stale;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Course)) {
            return false;
        }
        Course other = (Course) obj;
        // Float.compare makes NaN equal to itself and 0.0 unequal to -0.0, matching
        // Float.hashCode.
        return Float.compare(this.degrees, other.degrees) == 0 && this.stale == other.stale;
    }

    public final int hashCode() {
        // Chain order is degrees, then stale.
        return Boolean.hashCode(this.stale) + (Float.hashCode(this.degrees) * 31);
    }

    public final String toString() {
        return "Course(deg=" + this.degrees + ", stale=" + this.stale + ')';
    }
}
