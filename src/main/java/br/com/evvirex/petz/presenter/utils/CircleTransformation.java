/*
 * Turns a bitmap into a round image. It cuts the centred square of the shorter side, then paints
 * that square through a BitmapShader as a circle onto a fresh ARGB_8888 bitmap, so the corners
 * stay transparent.
 */
package br.com.evvirex.petz.presenter.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that crops the image to the largest centred circle.
 */
public class CircleTransformation implements Transformation {

    @Override
    public Bitmap transform(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        // Example: a 300x200 source gives size 200, x 50 and y 0, so 50 pixels are trimmed from
        // each side.
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;

        Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);
        // createBitmap can return the source itself when no crop is needed. Recycling it in that
        // case would destroy the bitmap still about to be drawn, so the source is released only
        // when a distinct copy exists.
        if (squared != source) {
            source.recycle();
        }

        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);
        // Picasso expects the input to be recycled when a new bitmap is returned. squared is
        // either the source or its crop, so one of the two recycle calls covers it.
        squared.recycle();
        return bitmap;
    }

    @Override
    public String key() {
        // The key becomes part of Picasso's cache key. A single constant fits because the output
        // depends only on the input.
        return "circle";
    }
}
