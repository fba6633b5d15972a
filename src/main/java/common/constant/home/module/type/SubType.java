package common.constant.home.module.type;

/**
 * What a home-page item shows: the subType the server sends.
 */
public enum SubType {
    HOSIPITAL_TYPE(0),
    DOCTOR_TYPE(1),
    POPULAR_SCIENCE_TYPE(2);

    private final int value;

    SubType(int value) {
        this.value = value;
    }

    public final int value() {
        return value;
    }
}
