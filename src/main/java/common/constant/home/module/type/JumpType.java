package common.constant.home.module.type;

/**
 * Where a home-page item leads: the jumpType the server sends (0 is a detail page, the default case).
 */
public enum JumpType {
    LIST_TYPE(1),
    OUTSIDE_LINK_TYPE(2);

    private final int value;

    JumpType(int value) {
        this.value = value;
    }

    public final int value() {
        return value;
    }
}
