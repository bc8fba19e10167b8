package app.debug;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.text.TextUtils;
import android.util.Pair;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.ByteArrayOutputStream;

/**
 * Various image utilities. Does not depend on resources.
 */
public class ImageUtils {

	/**
	 * Compute an appropriately sized point to fit an image in given window size.
	 *
	 * @param maxWidth Values {@code <= 0} fall back to the original width.
	 * @param maxHeight Values {@code <= 0} fall back to the original height.
	 * @return An appropriately sized point to keep aspect ratio.
	 */
	public static Point computeFitSize(int originalWidth, int originalHeight, int maxWidth, int maxHeight) {
		// Non-positive bounds fall back to the original size, so that axis never limits the fit.
		maxWidth = maxWidth > 0 ? maxWidth : originalWidth;
		maxHeight = maxHeight > 0 ? maxHeight : originalHeight;

		// Scale to fit
		double widthRatio = maxWidth / (double) originalWidth;
		double heightRatio = maxHeight / (double) originalHeight;
		// The smaller ratio wins so both axes fit. For example, 4000x3000 into 1000x1000 gives
		// ratios 0.25 and 0.333, so the height becomes 750 and the result is 1000x750.
		if (widthRatio < heightRatio) {
			maxHeight = (int) (originalHeight * widthRatio);
		} else {
			maxWidth = (int) (originalWidth * heightRatio);
		}

		// Never enlarge beyond the original size
		if (maxWidth > originalWidth || maxHeight > originalHeight) {
			maxWidth = originalWidth;
			maxHeight = originalHeight;
		}

		Point result = new Point();
		// Truncating to int can reach 0 for very thin images, so each side is clamped to at least
		// 1.
		result.x = maxWidth > 0 ? maxWidth : 1;
		result.y = maxHeight > 0 ? maxHeight : 1;

		return result;
	}

	public static Matrix exifRotationMatrix(int orientation) {
		Matrix matrix = new Matrix();
		// Any other orientation value, including flips, leaves the identity matrix.
		switch (orientation) {
			case ExifInterface.ORIENTATION_NORMAL:
				break;
			case ExifInterface.ORIENTATION_ROTATE_180:
				matrix.postRotate(180);
				break;
			case ExifInterface.ORIENTATION_ROTATE_90:
				matrix.postRotate(90);
				break;
			case ExifInterface.ORIENTATION_ROTATE_270:
				matrix.postRotate(270);
				break;
		}

		return matrix;
	}

	/**
	 * Clips the bitmap to a rounded rectangle; each set flag keeps that corner square.
	 */
	public static Bitmap roundCorners(Context c, Bitmap scaleBitmapImage, int radius, int width, int height, boolean bottomLeft, boolean bottomRight, boolean topLeft, boolean topRight) {
	    Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
	    Canvas canvas = new Canvas(output);

	    final int roundPx = radius;

	    final Paint paint = new Paint();
	    final Rect rect = new Rect(0, 0, width, height);
	    final RectF rectF = new RectF(rect);

	    paint.setAntiAlias(true);
	    // Clears the canvas to transparent, so pixels outside the mask stay transparent after
	    // compositing.
	    canvas.drawARGB(0, 0, 0, 0);
	    paint.setColor(0xff424242);
	    canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

	    // Each flagged quadrant is filled as a plain rectangle over the rounded mask, squaring
	    // that corner.
	    if (bottomLeft) {
	    	canvas.drawRect(0, height/2, width/2, height, paint);
	    }

	    if (bottomRight) {
	    	canvas.drawRect(width/2, height/2, width, height, paint);
	    }
	    
	    if (topLeft) {
	    	canvas.drawRect(0, 0, width/2, height/2, paint);
	    }
	    
	    if (topRight) {
	    	canvas.drawRect(width/2, 0, width, height/2, paint);
	    }
	    
	    // SRC_IN keeps bitmap pixels only where the mask was drawn, so all mask drawing must come
	    // first. The bitmap is drawn unscaled at the origin.
	    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
	    canvas.drawBitmap(scaleBitmapImage, 0, 0, paint);

	    return output;
	}
	
	/**
	 * Get the bounding points of the given image size for the given exif orientation.
	 *
	 * @return A pair, with the first point being the size and second one being the matrix to apply to the original image
	 *         in order to get the rotation.
	 */
	public static Pair<Point, Matrix> rotatedSizeAndMatrix(int width, int height, int orientation) {
		Matrix matrix = exifRotationMatrix(orientation);
		Point size = orientedSize(width, height, orientation);
		return new Pair<>(size, matrix);
	}

	public static Point orientedSize(int width, int height, int orientation) {
		// Rotations of 90 or 270 swap the axes. For example, 4000x3000 becomes 3000x4000.
		if (orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_270) {
			// Swap width and height, image has been rotated
			int tempWidth = width;
			width = height;
			height = tempWidth;
		}

		return new Point(width, height);
	}


	public static void loadInto(ImageView imgContent, String imageUrl, Integer resourcePlaceHolder, boolean forceUpdate) {
		// The placeholder is shown at once, even when the URL is empty. A value of 0 counts as no
		// placeholder.
		if(resourcePlaceHolder != null && resourcePlaceHolder != 0){
			imgContent.setImageResource(resourcePlaceHolder);
		}

		if(TextUtils.isEmpty(imageUrl))
			return;      

		RequestCreator request= Picasso.with(imgContent.getContext()).load(imageUrl);		
		if(resourcePlaceHolder != null && resourcePlaceHolder != 0){
			request.placeholder(resourcePlaceHolder);
		}

		if(forceUpdate){
			request.centerCrop().fit();
		}
		request.into(imgContent);
	}

	public static void setImageRes(ImageView view, int resId) {
		view.setImageResource(resId);
	}


	public static byte[] rotateImageBytes(byte[] imageBytes, int rotationDegrees) {
		// A zero rotation returns the same array without decoding. Otherwise the image is
		// re-encoded as PNG, which is lossless and ignores the quality value.
		if (rotationDegrees != 0) {
			Bitmap bmp = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
			ByteArrayOutputStream imageStream = new ByteArrayOutputStream();
			bmp = rotateBitmap(rotationDegrees, bmp);
			bmp.compress(Bitmap.CompressFormat.PNG, 100, imageStream);
			byte[] byteArray = imageStream.toByteArray();
			return byteArray;
		}
		return imageBytes;
	}
	
	private static Bitmap rotateBitmap(int rotationDegrees, Bitmap bmp) {
        Matrix matrix = new Matrix();
		matrix.postRotate(rotationDegrees);
		bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
		return bmp;
	}
	
	/**
	 * Returns null for null input. On success the source bitmap is recycled unless it is itself
	 * returned, so callers must only use the returned bitmap afterwards.
	 */
	public static Bitmap resizeBitmap(Bitmap src, int maxWidth, int maxHeight, int orientation) {
		if (src == null) {
			return null;
		}

		// Rotated bounds
		Pair<Point, Matrix> p = rotatedSizeAndMatrix(src.getWidth(), src.getHeight(), orientation);
		int width = p.first.x;
		int height = p.first.y;
		Matrix m = p.second;

		// Update matrix with desired scale
		Point target = ImageUtils.computeFitSize(width, height, maxWidth, maxHeight);
		// Scale ratios use the rotated size, matching postScale being applied after the rotation.
		// For example, 3000x4000 at ROTATE_90 with a 1000x1000 limit gives 0.25 on both axes.
		float xRatio = (float) target.x / width;
		float yRatio = (float) target.y / height;
		m.postScale(xRatio, yRatio);

		try {
			Bitmap bitmap = Bitmap.createBitmap(src,0,0, src.getWidth(), src.getHeight(), m, true);							
			if (bitmap != src) {
				src.recycle();
			}
			return bitmap;
		} catch (NullPointerException ex) {
			throw ex;
		}
	}
}
