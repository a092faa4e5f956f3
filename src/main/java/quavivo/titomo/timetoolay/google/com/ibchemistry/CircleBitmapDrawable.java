/*
 * Draws a bitmap clipped to the oval that fills the drawable's bounds, by painting that oval with
 * a BitmapShader over the bitmap. onBoundsChange copies each new bounds rectangle into the field
 * that draw reads, and the intrinsic size reported to layouts is the bitmap's own. The shader has
 * no local matrix, so the bitmap is neither scaled nor shifted to fit the bounds.
 */
package quavivo.titomo.timetoolay.google.com.ibchemistry;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public class CircleBitmapDrawable extends Drawable {
    private final Paint paint;
    private final Bitmap bitmap;
    private final int width;
    private final int height;

    private final RectF bounds;

    public CircleBitmapDrawable(Bitmap bitmap) {
        super();
        this.bitmap = bitmap;
        bounds = new RectF();

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        // CLAMP repeats the edge pixels wherever the oval reaches past the bitmap. For example, a
        // 100x100 bitmap in 150x150 bounds at the origin gets its last row and column stretched
        // across the outer 50 pixels.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP));

        width = this.bitmap.getWidth();
        height = this.bitmap.getHeight();

     /*	The passed bitmap is drawn through the paint's shader */
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawOval(bounds, paint);
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getOpacity() {
        // Translucent because the corners outside the oval are left undrawn.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        this.bounds.set(bounds);
    }

    @Override
    public void setAlpha(int alpha) {
        if (paint.getAlpha() != alpha) {
            paint.setAlpha(alpha);
            invalidateSelf();
        }
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }

    @Override
    public void setDither(boolean dither) {
        paint.setDither(dither);
        invalidateSelf();
    }

    @Override
    public void setFilterBitmap(boolean filter) {
        paint.setFilterBitmap(filter);
        invalidateSelf();
    }

}
