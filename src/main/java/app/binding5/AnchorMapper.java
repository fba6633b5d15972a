package app.binding5;

import app.image.loader.ImageLoader.CornerType;

import k.a.a.a.b.b_2;

import l.k_2;

/**
 * Maps each CornerType to the b_2 constant of the same name, for use by the rounded-corner
 * transform in GlideImageLoader.
 */
public final class AnchorMapper {

    public static final AnchorMapper INSTANCE = new AnchorMapper();

    private AnchorMapper() {}

    public final b_2 toAnchor(CornerType cornerType) {
        b_2 anchor;
        // Null means all corners, matching ImageParam.getPosition.
        if (cornerType == null) {
            return b_2.ALL;
        }

        switch (cornerType) {
            case ALL:
                anchor = b_2.ALL;
                break;
            case TOP:
                anchor = b_2.TOP;
                break;
            case TOP_LEFT:
                anchor = b_2.TOP_LEFT;
                break;
            case TOP_RIGHT:
                anchor = b_2.TOP_RIGHT;
                break;
            case BOTTOM:
                anchor = b_2.BOTTOM;
                break;
            case LEFT:
                anchor = b_2.LEFT;
                break;
            case RIGHT:
                anchor = b_2.RIGHT;
                break;
            case BOTTOM_LEFT:
                anchor = b_2.BOTTOM_LEFT;
                break;
            case BOTTOM_RIGHT:
                anchor = b_2.BOTTOM_RIGHT;
                break;
            case OTHER_TOP_LEFT:
                anchor = b_2.OTHER_TOP_LEFT;
                break;
            case OTHER_TOP_RIGHT:
                anchor = b_2.OTHER_TOP_RIGHT;
                break;
            case OTHER_BOTTOM_LEFT:
                anchor = b_2.OTHER_BOTTOM_LEFT;
                break;
            case OTHER_BOTTOM_RIGHT:
                anchor = b_2.OTHER_BOTTOM_RIGHT;
                break;
            case DIAGONAL_FROM_TOP_LEFT:
                anchor = b_2.DIAGONAL_FROM_TOP_LEFT;
                break;
            case DIAGONAL_FROM_TOP_RIGHT:
                anchor = b_2.DIAGONAL_FROM_TOP_RIGHT;
                break;
            // Reached only if CornerType gets a constant that isn't listed here. A new constant
            // needs its own case.
            default:
                throw new k_2();
        }
        return anchor;
    }
}
