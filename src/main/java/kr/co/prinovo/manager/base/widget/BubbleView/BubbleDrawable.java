/*
 * Builds and paints a speech-bubble shape: a rectangle, square or rounded, with a triangular arrow
 * on one side chosen by arrowDirection (0 left, 1 right, 2 top, 3 bottom). All geometry is
 * computed once in the constructor. setShadow decides which paths to fill, and buildArrowPath
 * sends each one to one of eight add* tracers, which walk the outline clockwise into a Path. When
 * a shadow radius is given, the shadow path covers the full rect and the bubble path is the same
 * outline inset by that radius. draw then fills the shadow first and the bubble on top, leaving a
 * shadowColor band around the edge.
 */
package kr.co.prinovo.manager.base.widget.BubbleView;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * 화살표가 달린 말풍선 모양(그림자 포함)을 그리는 Drawable.
 */
class BubbleDrawable extends Drawable {
    /**
     * Rect the outlines are traced in, and the source of the intrinsic size.
     */
    private RectF bounds;
    /**
     * Outline filled with paint; when a shadow is present it is inset by shadowRadius on every
     * side.
     */
    private Path path;
    private Paint paint;
    /**
     * shadowPaint and shadowPath stay null when shadowRadius is not positive; draw tests
     * shadowRadius before touching them.
     */
    private Paint shadowPaint;
    private Path shadowPath;
    private float shadowRadius;
    /**
     * For top and bottom arrows this is the x distance from rect.left to the arrow's left base
     * point. The left and right tracers use it as an absolute y coordinate instead of adding it to
     * rect.top.
     */
    private float arrowOffset;
    private float cornerRadius;
    /**
     * For top and bottom arrows arrowWidth is the base length along x and arrowHeight the depth.
     * For left and right arrows arrowWidth is the depth along x and arrowHeight the base length
     * along y.
     */
    private float arrowWidth;
    private float arrowHeight;

    public BubbleDrawable(RectF rect, float width, float radius, float arrowHeight,
                          float targetCenter, float shadowRadius,
                          int shadowColor, int bubbleColor, int arrowDirection) {

        path = new Path();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        bounds = rect;
        arrowWidth = width;
        cornerRadius = radius;
        this.arrowHeight = arrowHeight;
        // Centers the base on targetCenter. For example, targetCenter 50 and width 20 give
        // arrowOffset 40, so a bottom arrow spans x 40..60 with its tip at 50.
        arrowOffset = targetCenter - arrowWidth / 2;
        this.shadowRadius = shadowRadius;

        paint.setColor(bubbleColor);
        // Must run after every geometry field is set, because the paths are built here and never
        // rebuilt.
        setShadow(shadowRadius, shadowColor, arrowDirection);

    }

    /**
     * Traces clockwise from the top-left: the top edge, the right corners, a bottom edge broken by
     * a downward arrow, then the left corners. Every coordinate is pulled inward by offset, so the
     * result nests inside the offset-0 outline.
     */
    private void addBottomArrowRoundRect(RectF rect, Path path, float offset) {
        // 왼쪽 위부터 시작하여 오른쪽 위로 이동
        path.moveTo(rect.left + cornerRadius + offset, rect.top + (offset));
        // The top edge stops cornerRadius short of the right side. The next arcTo (start 270°,
        // sweep 90°, angles measured clockwise from 3 o'clock) rounds the top-right corner, and
        // arcTo joins from the current point with a straight segment.
        path.lineTo(rect.width() - cornerRadius - offset, rect.top + (offset));
        // 오른쪽 둥근 모서리
        path.arcTo(new RectF(rect.right - cornerRadius, rect.top + (offset), rect.right - (offset), rect.top + cornerRadius), 270, 90);

        path.lineTo(rect.right - (offset), rect.bottom - arrowHeight - cornerRadius - (offset));

        // 오른쪽 아래 둥근 모서리
        path.arcTo(new RectF(
                        rect.right - cornerRadius,
                        rect.bottom - cornerRadius - arrowHeight,
                        rect.right - (offset),
                        rect.bottom - arrowHeight - (offset)),
                0,
                90);

        // 화살표
        path.lineTo(rect.left + arrowWidth + arrowOffset - offset / 2, rect.bottom - arrowHeight - (offset));
        // The tip sits at the arrow's center x and is raised by twice the offset, while the base
        // points move toward the center by half the offset. With offset 4, the tip ends 8 above
        // rect.bottom and each base point shifts 2 inward, which keeps the inset arrow inside the
        // shadow's arrow.
        path.lineTo(rect.left + arrowOffset + arrowWidth / 2, rect.bottom - (offset) - (offset));
        path.lineTo(rect.left + arrowOffset + offset / 2, rect.bottom - arrowHeight - (offset));

        // 화살표 왼쪽
        path.lineTo(rect.left + Math.min(cornerRadius, arrowOffset) + (offset), rect.bottom - arrowHeight - (offset));

        // 왼쪽 아래 둥근 모서리
        path.arcTo(new RectF(
                        rect.left + (offset),
                        rect.bottom - cornerRadius - arrowHeight,
                        rect.left + cornerRadius,
                        rect.bottom - arrowHeight - (offset)),
                90,
                90);
        path.lineTo(rect.left + (offset), rect.top + cornerRadius + (offset));
        // 왼쪽 위 둥근 모서리
        path.arcTo(new RectF(rect.left + (offset), rect.top + offset, rect.left + cornerRadius, rect.top + cornerRadius), 180, 90);


        path.close();
    }

    /**
     * Square-cornered variant with the same arrow points as the rounded tracer; every corner is a
     * plain lineTo.
     */
    private void addBottomArrowRect(RectF rect, Path path, float offset) {
        path.moveTo(rect.left + (offset), rect.top + (offset));
        path.lineTo(rect.right - (offset), rect.top + (offset));
        path.lineTo(rect.right - (offset), rect.bottom - arrowHeight - (offset));

        path.lineTo(rect.left + arrowWidth + arrowOffset - offset / 2, rect.bottom - arrowHeight - (offset));
        path.lineTo(rect.left + arrowOffset + arrowWidth / 2, rect.bottom - (offset) - (offset));
        path.lineTo(rect.left + arrowOffset + offset / 2, rect.bottom - arrowHeight - (offset));
        path.lineTo(rect.left + arrowOffset + (offset), rect.bottom - arrowHeight - (offset));
        path.lineTo(rect.left + (offset), rect.bottom - arrowHeight - (offset));
        path.lineTo(rect.left + (offset), rect.top + (offset));
        path.close();
    }

    /**
     * The body starts arrowWidth right of rect.left, leaving a strip for the arrow. The arrow
     * points left, with its tip at x rect.left + 2*offset and its base spanning y arrowOffset to
     * arrowOffset + arrowHeight.
     */
    private void addLeftArrowRoundRect(RectF rect, Path path, float offset) {
        path.moveTo(arrowWidth + rect.left + cornerRadius + (offset), rect.top + (offset));
        path.lineTo(rect.width() - cornerRadius - (offset), rect.top + (offset));
        // 오른쪽 위 둥근 모서리
        path.arcTo(new RectF(rect.right - cornerRadius, rect.top + (offset), rect.right - (offset), rect.top + cornerRadius), 270, 90);

        // 오른쪽 아래 둥근 모서리
        path.lineTo(rect.right - (offset), rect.bottom - cornerRadius - (offset));
        path.arcTo(new RectF(rect.right - cornerRadius, rect.bottom - cornerRadius, rect.right - (offset), rect.bottom - (offset)), 0, 90);

        path.lineTo(rect.left + this.arrowWidth + cornerRadius + (offset), rect.bottom - (offset));
        //왼쪽 아래 둥근.
        path.arcTo(new RectF(
                        rect.left + arrowWidth + (offset),
                        rect.bottom - cornerRadius,
                        rect.left + cornerRadius + this.arrowWidth,
                        rect.bottom - (offset)),
                90,
                90);

        // 화살표 왼쪽
        path.lineTo(rect.left + this.arrowWidth + (offset), arrowOffset + arrowHeight - offset / 2);
        // Tip y is arrowOffset + arrowHeight/2, the midpoint of the base drawn by the points on
        // either side.
        path.lineTo(rect.left + offset + (offset), arrowOffset + arrowHeight / 2);
        path.lineTo(rect.left + this.arrowWidth + (offset), arrowOffset + offset / 2);
        path.lineTo(rect.left + this.arrowWidth + (offset), rect.top + cornerRadius + (offset));
        // 왼쪽 위 둥근 모서리
        path.arcTo(new RectF(
                        rect.left + arrowWidth + (offset),
                        rect.top + (offset),
                        rect.left + cornerRadius + this.arrowWidth,
                        rect.top + cornerRadius),
                180,
                90);

        path.close();
    }

    /**
     * Square left-arrow outline: top-left, top-right, bottom-right and bottom-left of the body,
     * then up through the arrow back to the start.
     */
    private void addLeftArrowRect(RectF rect, Path path, float offset) {
        path.moveTo(arrowWidth + rect.left + (offset), rect.top + (offset));
        path.lineTo(rect.width() - (offset), rect.top + (offset));
        path.lineTo(rect.right - (offset), rect.bottom - (offset));
        path.lineTo(rect.left + arrowWidth + (offset), rect.bottom - (offset));

        // 화살표 왼쪽
        path.lineTo(rect.left + arrowWidth + (offset), arrowHeight + arrowOffset - offset/2);
        path.lineTo(rect.left + (offset) + (offset), arrowOffset + arrowHeight / 2.0f);
        path.lineTo(rect.left + arrowWidth + (offset), arrowOffset + (offset) / 2);

        path.lineTo(rect.left + this.arrowWidth + (offset), rect.top + (offset));

        path.close();
    }

    /**
     * With a positive radius, the bubble path gets the inset outline and shadowPath gets the full
     * one. For example, 100x60 bounds with shadowRadius 4 put the bubble's top edge at y 4 over a
     * shadow reaching y 0. The shadow is a solid fill in shadowColor.
     */
    private void setShadow(float shadowRadius, int shadowColor, int arrowDirection) {
        if (shadowRadius > 0) {
            shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            shadowPaint.setColor(shadowColor);
            shadowPath = new Path();

            buildArrowPath(arrowDirection, path, shadowRadius);
            buildArrowPath(arrowDirection, shadowPath, 0);
        } else {
            buildArrowPath(arrowDirection, path, 0);
        }
    }

    /**
     * The square tracer is used when cornerRadius is 0 or less, or when the inset is larger than
     * cornerRadius. The rounded tracers' arc boxes run from offset to cornerRadius and would be
     * inverted in that case. With cornerRadius 8 and shadow 10, the bubble is square while the
     * shadow is rounded. A direction outside 0..3 adds nothing, so that path stays empty.
     */
    private void buildArrowPath(int arrowDirection, Path path, float shadowRadius) {
        switch (arrowDirection) {
            case 0: // 왼쪽
                if (cornerRadius <= 0) {
                    addLeftArrowRect(bounds, path, shadowRadius);
                } else if (shadowRadius > 0 && shadowRadius > cornerRadius) {
                    addLeftArrowRect(bounds, path, shadowRadius);
                } else {
                    addLeftArrowRoundRect(bounds, path, shadowRadius);
                }
                break;
            case 1: // 오른쪽
                if (cornerRadius <= 0) {
                    addRightArrowRect(bounds, path, shadowRadius);
                } else if (shadowRadius > 0 && shadowRadius > cornerRadius) {
                    addRightArrowRect(bounds, path, shadowRadius);
                } else {
                    addRightArrowRoundRect(bounds, path, shadowRadius);
                }
                break;
            case 2: // 위쪽
                if (cornerRadius <= 0) {
                    addTopArrowRect(bounds, path, shadowRadius);
                } else if (shadowRadius > 0 && shadowRadius > cornerRadius) {
                    addTopArrowRect(bounds, path, shadowRadius);
                } else {
                    addTopArrowRoundRect(bounds, path, shadowRadius);
                }
                break;
            case 3: // 아래쪽
                if (cornerRadius <= 0) {
                    addBottomArrowRect(bounds, path, shadowRadius);
                } else if (shadowRadius > 0 && shadowRadius > cornerRadius) {
                    addBottomArrowRect(bounds, path, shadowRadius);
                } else {
                    addBottomArrowRoundRect(bounds, path, shadowRadius);
                }
                break;
        }
    }

    /**
     * The body ends arrowWidth short of rect.right, and the arrow sits in that strip pointing
     * right with its tip at x rect.right - 2*offset.
     */
    private void addRightArrowRoundRect(RectF rect, Path path, float offset) {
        path.moveTo(rect.left + cornerRadius + (offset), rect.top + (offset));
        path.lineTo(rect.width() - cornerRadius -arrowWidth - (offset), rect.top + (offset));

        path.arcTo(new RectF(
                        rect.right - cornerRadius - this.arrowWidth,
                        rect.top + (offset),
                        rect.right - this.arrowWidth - (offset),
                        rect.top + cornerRadius),
                270,
                90);

        //화살표
        path.lineTo(rect.right - arrowWidth - (offset), arrowOffset + (offset) / 2);
        path.lineTo(rect.right - (offset) - (offset), arrowOffset + arrowHeight / 2.0f);
        path.lineTo(rect.right - arrowWidth - (offset), arrowOffset + arrowHeight - offset/2);

        path.lineTo(rect.right - arrowWidth - (offset), rect.bottom - cornerRadius - (offset));

        //아래쪽
        path.arcTo(new RectF(
                        rect.right - cornerRadius - this.arrowWidth,
                        rect.bottom - cornerRadius,
                        rect.right - this.arrowWidth - (offset),
                        rect.bottom - (offset)),
                0,
                90);

        path.lineTo(rect.left + this.arrowWidth + (offset), rect.bottom - (offset));

        path.arcTo(new RectF(
                        rect.left + (offset),
                        rect.bottom - cornerRadius,
                        rect.left + cornerRadius,
                        rect.bottom - (offset)),
                90,
                90);

        //윈쪽 위 둥근
        path.arcTo(new RectF(rect.left + (offset), rect.top + (offset), rect.left + cornerRadius, rect.top + cornerRadius), 180, 90);

        path.close();
    }


    /**
     * Square right-arrow outline: the top edge, down through the arrow, then the bottom and left
     * edges of the body.
     */
    private void addRightArrowRect(RectF rect, Path path, float offset) {
        path.moveTo(rect.left + (offset), rect.top + (offset));
        path.lineTo(rect.width() - arrowWidth - (offset), rect.top + (offset));

        //화살표
        path.lineTo(rect.right - arrowWidth - (offset), arrowOffset + (offset) / 2);
        path.lineTo(rect.right - (offset) - (offset), arrowOffset + arrowHeight / 2.0f);
        path.lineTo(rect.right - arrowWidth - (offset), arrowOffset + arrowHeight - offset/2);

        path.lineTo(rect.right - arrowWidth - (offset), rect.bottom - (offset));


        path.lineTo(rect.left + (offset), rect.bottom - (offset));

        path.lineTo(rect.left + (offset), rect.top + (offset));



        path.close();
    }

    /**
     * Starts on the body's top edge left of the arrow, at most cornerRadius in from the left. The
     * arrow rises from the body's top (rect.top + arrowHeight) to a tip at rect.top + 2*offset.
     */
    private void addTopArrowRoundRect(RectF rect, Path path, float offset) {
        // 화살표 왼쪽
        path.moveTo(rect.left + Math.min(arrowOffset, cornerRadius) + (offset), rect.top + arrowHeight + (offset));
        path.lineTo(rect.left + arrowOffset + (offset) / 2, rect.top + arrowHeight + (offset));

        // 화살표
        path.lineTo(rect.left + arrowWidth / 2.0f + arrowOffset, rect.top + (offset) + (offset));

        // 화살표 오른쪽
        path.lineTo(rect.left + arrowWidth + arrowOffset - offset/2, rect.top + arrowHeight + (offset));

        // The body's top edge is lowered by arrowHeight, leaving the band above it for the arrow.
        path.lineTo(rect.right - cornerRadius - (offset), rect.top + arrowHeight + (offset));
        path.arcTo(new RectF(
                        rect.right - cornerRadius,
                        rect.top + arrowHeight + (offset),
                        rect.right - (offset),
                        rect.top + cornerRadius + arrowHeight),
                270,
                90);

        path.lineTo(rect.right - (offset), rect.bottom - cornerRadius - (offset));

        path.arcTo(new RectF(
                        rect.right - cornerRadius,
                        rect.bottom - cornerRadius,
                        rect.right - (offset),
                        rect.bottom - (offset)),
                0,
                90);
        path.lineTo(rect.left + cornerRadius + (offset), rect.bottom - (offset));

        path.arcTo(new RectF(
                        rect.left + (offset),
                        rect.bottom - cornerRadius,
                        rect.left + cornerRadius,
                        rect.bottom - (offset)),
                90,
                90);

        path.lineTo(rect.left + (offset), rect.top + arrowHeight + cornerRadius + (offset));
        path.arcTo(new RectF(
                        rect.left + (offset),
                        rect.top + arrowHeight + (offset),
                        rect.left + cornerRadius,
                        rect.top + cornerRadius + arrowHeight),
                180,
                90);

        path.close();
    }

    /**
     * Square top-arrow outline; the body's top sits arrowHeight below rect.top, as in the rounded
     * variant.
     */
    private void addTopArrowRect(RectF rect, Path path, float offset) {
        path.moveTo(rect.left + arrowOffset + (offset), rect.top + arrowHeight + (offset));
        path.lineTo(rect.left + arrowOffset + (offset) / 2, rect.top + arrowHeight + (offset));
        path.lineTo(rect.left + arrowWidth / 2.0f + arrowOffset, rect.top + (offset) + (offset));
        path.lineTo(rect.left + arrowWidth + arrowOffset - offset / 2, rect.top + arrowHeight + (offset));
        path.lineTo(rect.right - (offset), rect.top + arrowHeight + (offset));
        path.lineTo(rect.right - (offset), rect.bottom - (offset));
        path.lineTo(rect.left + (offset), rect.bottom - (offset));
        path.lineTo(rect.left + (offset), rect.top + arrowHeight + (offset));
        // Ends back at the start point, so close() adds no visible segment.
        path.lineTo(rect.left + arrowOffset + (offset), rect.top + arrowHeight + (offset));
        path.close();
    }

    /**
     * The shadow is painted first so the bubble covers all of it except the band around the edge.
     * shadowPath is non-null here because setShadow creates it under the same shadowRadius > 0
     * test.
     */
    @Override
    public void draw(Canvas canvas) {
        // Draws shadow and bubble
        // 1. shadow
        if (shadowRadius > 0) {
            canvas.drawPath(shadowPath, shadowPaint);
        }

        // 2. bubble
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int i) {
        // Affects only the bubble paint; shadowPaint keeps its own color and alpha, and the same
        // holds for the color filter below.
        paint.setAlpha(i);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Always reports translucent, whatever the alpha of the colors.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        // Intrinsic size is the constructor rect truncated to int, so a width of 120.7 gives 120.
        return (int) bounds.width();
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) bounds.height();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // The paths were built from the constructor rect and are not rebuilt here, so new bounds
        // neither move nor resize the outline.
        super.onBoundsChange(bounds);
    }
}
