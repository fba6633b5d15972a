/*
 * Translates the loader's own corner enum into the rounded-corners transformation's enum, so a
 * shape parameter can be passed straight to the Glide transformation. One shared instance is
 * exposed and the constructor is private.
 */
package app.binding5;

import app.image.loader.ImageLoader;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType;

import kotlin.NoWhenBranchMatchedException;

public final class AnchorMapper {

    public static final AnchorMapper INSTANCE = new AnchorMapper();

    private AnchorMapper() {}

    public final CornerType toAnchor(ImageLoader.CornerType cornerType) {
        CornerType anchor;
        // Null is treated as rounding every corner.
        if (cornerType == null) {
            return CornerType.ALL;
        }

        // Each case maps to the constant of the same name, so adding a corner type to the loader's
        // enum also needs a case here.
        switch (cornerType) {
            case ALL:
                anchor = CornerType.ALL;
                break;
            case TOP:
                anchor = CornerType.TOP;
                break;
            case TOP_LEFT:
                anchor = CornerType.TOP_LEFT;
                break;
            case TOP_RIGHT:
                anchor = CornerType.TOP_RIGHT;
                break;
            case BOTTOM:
                anchor = CornerType.BOTTOM;
                break;
            case LEFT:
                anchor = CornerType.LEFT;
                break;
            case RIGHT:
                anchor = CornerType.RIGHT;
                break;
            case BOTTOM_LEFT:
                anchor = CornerType.BOTTOM_LEFT;
                break;
            case BOTTOM_RIGHT:
                anchor = CornerType.BOTTOM_RIGHT;
                break;
            case OTHER_TOP_LEFT:
                anchor = CornerType.OTHER_TOP_LEFT;
                break;
            case OTHER_TOP_RIGHT:
                anchor = CornerType.OTHER_TOP_RIGHT;
                break;
            case OTHER_BOTTOM_LEFT:
                anchor = CornerType.OTHER_BOTTOM_LEFT;
                break;
            case OTHER_BOTTOM_RIGHT:
                anchor = CornerType.OTHER_BOTTOM_RIGHT;
                break;
            case DIAGONAL_FROM_TOP_LEFT:
                anchor = CornerType.DIAGONAL_FROM_TOP_LEFT;
                break;
            case DIAGONAL_FROM_TOP_RIGHT:
                anchor = CornerType.DIAGONAL_FROM_TOP_RIGHT;
                break;
            // Any ImageLoader.CornerType constant without a case above throws here rather than
            // falling back to ALL.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return anchor;
    }
}
