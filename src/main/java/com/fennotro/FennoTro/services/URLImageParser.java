/*
 * Supplies images for HTML rendered into a TextView: each requested source gets a placeholder
 * drawable at once, and a background task downloads the real image and swaps it in. getDrawable
 * returns a LevelListDrawable whose level 0 is the empty photo. When the download finishes, level
 * 1 is added with the bitmap, the bounds are set to centre it, and the TextView's text is set
 * again so it redraws. Sources whose URL contains the thumbnail host marker are first scaled to a
 * fixed size and given a play icon.
 */
package com.FennoTro.FennoTro.services;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.AsyncTask;
import android.text.Html;
import android.util.TypedValue;
import android.widget.TextView;

import com.FennoTro.FennoTro.R;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

import timber.log.Timber;

/**
 * Html.ImageGetter that loads the images asynchronously into the TextView.
 */
public class URLImageParser implements Html.ImageGetter {
    private static final String URL_THUMBNAIL = "ytimg.com";

    /**
     * Fixed size that thumbnails are scaled to, whatever their original aspect ratio.
     */
    private final int BASE_WIDTH = 960;
    private final int BASE_HEIGHT = 680;

    private final int BASE_MARGIN = 16;
    /**
     * Halves both the screen width and the bitmap width when the left offset is computed.
     */
    private final int BASE_DIVISION = 2;

    Context context;

    TextView container;

    public URLImageParser(TextView t, Context ctx) {
        this.context = ctx;
        this.container = t;
    }

    public Drawable getDrawable(String source) {
        LevelListDrawable levelListDrawable = new LevelListDrawable();
        Drawable empty = this.context.getResources().getDrawable(R.drawable.empty_photo);
        levelListDrawable.addLevel(0, 0, empty);
        // The placeholder keeps the empty photo's intrinsic size until a downloaded bitmap
        // replaces it.
        levelListDrawable.setBounds(0, 0, empty.getIntrinsicWidth(), empty.getIntrinsicHeight());


        // The same drawable is passed to the constructor and as the second parameter;
        // doInBackground reassigns the field from that parameter, so it stays the same object.
        new ImageGetterAsyncTask(levelListDrawable).execute(source, levelListDrawable);

        return levelListDrawable;

    }

    /**
     * Add a play icon on thumbnails
     *
     * @param bmp
     * @return
     */
    public Bitmap addPlayIconOnThumbnail(Bitmap bmp){
        if(bmp == null) return null;

        // A mutable ARGB_8888 copy is needed so a Canvas can draw onto it; scaling runs with
        // filtering off.
        Bitmap _bitmap =  Bitmap.createScaledBitmap(bmp.copy(Bitmap.Config.ARGB_8888, true), BASE_WIDTH,BASE_HEIGHT,false);

        Canvas canvas = new Canvas(_bitmap);
        canvas.drawBitmap(_bitmap, 0, 0, null);
        Bitmap _play = WatermarkImageService.getBitmapFromDrawable(context,R.drawable.play);
        // Centres the icon: a 100 by 100 icon on the 960 by 680 bitmap gets its top-left corner at
        // (430, 290).
        Point playOnCenter = new Point(_bitmap.getWidth() / 2 - _play.getWidth() / 2, _bitmap.getHeight() / 2 - _play.getHeight() / 2);
        canvas.drawBitmap(_play, playOnCenter.x, playOnCenter.y, null);
        return _bitmap;
    }

    public class ImageGetterAsyncTask extends AsyncTask<Object, Void, Bitmap> {
        private LevelListDrawable mDrawable;

        public ImageGetterAsyncTask(LevelListDrawable drawable) {
            this.mDrawable = drawable;
        }

        @Override
        protected Bitmap doInBackground(Object... params) {
            String source = (String) params[0];
            mDrawable = (LevelListDrawable) params[1];

            Timber.d("doInBackground %s", source);

            // Try-with-resources closes the stream on every path. Each caught failure is logged
            // and returns null, as does an undecodable stream, and onPostExecute then leaves the
            // placeholder showing.
            try (InputStream is = FirebasePerfUrlConnection.openStream(new URL(source))) {
                // A plain substring test on the whole URL, so the marker can match anywhere in it,
                // including the path or query.
                if(source.contains(URL_THUMBNAIL)){
                    return addPlayIconOnThumbnail(BitmapFactory.decodeStream(is));
                }else{
                    return BitmapFactory.decodeStream(is);
                }
            } catch (final FileNotFoundException e) {
                Timber.e(e, e.getLocalizedMessage());
                return null;
            } catch (final MalformedURLException e) {
                Timber.e(e, e.getLocalizedMessage());
                return null;
            } catch (final IOException e) {
                Timber.e(e, e.getLocalizedMessage());
                return null;
            }
        }

        @SuppressWarnings("deprecation")
        @Override
        protected void onPostExecute(Bitmap bitmap) {
            Timber.d("onPostExecute drawable %s", mDrawable);
            Timber.d("onPostExecute bitmap %s", bitmap);
            if (bitmap != null) {


                int marginDp = Math.round(TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, BASE_MARGIN, context.getResources().getDisplayMetrics()));

                BitmapDrawable d = new BitmapDrawable(bitmap);

                // Left offset is half the screen width minus half the bitmap width, minus a 16 dp
                // margin, floored at 0. For example, a 1080 px screen, a 600 px bitmap and a 48 px
                // margin give 540 - 300 - 48 = 192.
                int center = Math.max( (WatermarkImageService.getScreenResolution(context).x/BASE_DIVISION - bitmap.getWidth()/BASE_DIVISION) - marginDp,0) ;

                mDrawable.addLevel(1, 1, d);
                // The bounds keep the bitmap's pixel size, shifted right by the computed offset.
                mDrawable.setBounds(center, 0, bitmap.getWidth() + center, bitmap.getHeight());
                // Switching to level 1 makes the downloaded bitmap the one drawn in place of the
                // placeholder.
                mDrawable.setLevel(1);

                // Re-setting the text refreshes the TextView
                CharSequence t = container.getText();
                container.setText(t);

            }
        }
    }

}
