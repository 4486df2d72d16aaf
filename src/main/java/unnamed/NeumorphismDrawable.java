/*
 * Rounded-rectangle drawable that fills its shape with a bitmap, a blurred transparent solid, or a
 * two- or three-colour linear gradient. The constructor picks the mode from styled attributes and
 * reads the colours, stops, angle, blur radius and optional image. draw switches on fillMode and
 * configures the inherited paint; except for images, it hands shape drawing to
 * RoundRectDrawable.draw. For gradients the angle is snapped toward a side or diagonal, and the
 * end points are placed on the rounded corners.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.Log;

import java.util.Locale;

public class NeumorphismDrawable extends RoundRectDrawable {

  private int firstColor;
  private int secondColor;
  private int thirdColor;
  private float secondStop;
  private float firstStop;
  private float thirdStop;
  private int angle;
  private FillType fillMode = FillType.SOLID_COLOR;
  private Bitmap image;

  @Override
  public void draw(Canvas canvas) {
    switch (fillMode) {
      // The image is copied at getScale each draw and centred on the drawable's centre. The copy
      // is recycled only when createBitmap returned a different object, since it can hand back the
      // source image itself.
      case IMAGE:
        Paint paint = getPaint();
        float scale = getScale();
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        Bitmap bitmap = Bitmap.createBitmap(image,
                0, 0, image.getWidth(), image.getHeight(),
                matrix, false);
        float left = Integer.valueOf(bitmap.getWidth()).floatValue() / 2.0f;
        float top = Integer.valueOf(bitmap.getHeight()).floatValue() / 2.0f;
        canvas.save();
        canvas.translate(getCenterX() - left, getCenterY() - top);
        canvas.drawBitmap(bitmap, new Matrix(), paint);
        canvas.restore();
        if (bitmap != image && !bitmap.isRecycled()) {
          bitmap.recycle();
        }
        break;

      case SOLID_COLOR:
        paint = getPaint();
        // Blur radius is blurRadius times scale; zero or negative values turn the blur off.
        if (getBlurRadius() > 0.0f && getScale() > 0.0f) {
          paint.setMaskFilter(new BlurMaskFilter(getBlurRadius() * getScale(), BlurMaskFilter.Blur.NORMAL));
        } else {
          paint.setMaskFilter(null);
        }
        paint.setShader(null);
        paint.setColor(Color.TRANSPARENT);
        super.draw(canvas);
        break;

      default:
        // 三色渐变，两色渐变
        paint = getPaint();
        // 软阴影
        paint.setMaskFilter((getBlurRadius() > 0.0f && getScale() > 0.0f)
                ? new BlurMaskFilter(getBlurRadius() * getScale(), BlurMaskFilter.Blur.NORMAL) : null);

        // An opaque paint colour keeps the paint's alpha from dimming the shader's colours.
        paint.setColor(Color.WHITE);
        float gradientAngle;
        // A square whose corner radius is half its side is a circle, so the raw angle is used.
        // Example: width 100, radius 50 gives 100 - 100 = 0, below 1.
        if (Math.abs(getWidth() - getHeight()) < 1.0f && getWidth() - getCornerRadius() * 2.0f < 1.0f) {
          gradientAngle = angle;
        } else {
          if (Math.abs(getWidth() - getHeight()) < 1.0f) {
            // square: snap the angle to the nearest multiple of 45 degrees
            gradientAngle = angle;
            // Example: angle 30 gives remainder 30, so 0 + 45 = 45. Angle -10 gives remainder 35,
            // so -45 + 45 = 0.
            float remainder = ((gradientAngle % 45) + 45) % 45;
            gradientAngle -= remainder;
            if (!(remainder < 22.5F)) {
              gradientAngle += 45.0F;
            }
          } else {
            // rectangle: snap the angle to the nearest side or diagonal direction
            gradientAngle = Double.valueOf(Math.toDegrees(Math.atan(getWidth() / getHeight()))).floatValue();
            float complementAngle = 90.0f - gradientAngle;
            float normalizedAngle = angle % 360;
            if (normalizedAngle < 0.0F) {
              normalizedAngle += 360.0F;
            }

            float offset = normalizedAngle % 90.0F;
            int quadrant = (int) (normalizedAngle - offset) / 90;
            if (quadrant % 2 == 0) {
              if (offset < gradientAngle / 2.0F) {
                gradientAngle = quadrant * 90F;
              } else if (offset > complementAngle / 2.0F + gradientAngle) {
                gradientAngle = (quadrant + 1) * 90F;
              } else {
                gradientAngle += quadrant * 90F;
              }
            } else if (offset < complementAngle / 2.0F) {
              gradientAngle = quadrant * 90F;
            } else if (offset > gradientAngle / 2.0F + complementAngle) {
              gradientAngle = (quadrant + 1) * 90F;
            } else {
              gradientAngle = quadrant * 90F + complementAngle;
            }
          }
        }

        // Angles run clockwise from up: sin gives x and -cos gives y on the y-down canvas. signum
        // picks the corner-arc centre inset by the radius, then the point moves the radius along
        // the angle. Example: angle 0 starts at the top-edge centre and ends at the bottom-edge
        // centre.
        double startRadians = Math.toRadians(gradientAngle);
        double endRadians = startRadians + Math.PI;
        float radius = getCornerRadius();
        float centerX = getCenterX();
        double startBaseX = (getWidth() / 2.0F - radius) * signum(Math.sin(startRadians)) + centerX;
        double startBaseY = getCenterY() - (getHeight() / 2.0F - radius) * signum(Math.cos(startRadians));
        float endCenterX = getCenterX();
        double endBaseX = (getWidth() / 2.0F - radius) * signum(Math.sin(endRadians)) + endCenterX;
        double endBaseY = getCenterY() - (getHeight() / 2.0F - radius) * signum(Math.cos(endRadians));
        float startX = (float) (startBaseX + radius * Math.sin(startRadians));
        float startY = (float) (startBaseY - Math.cos(startRadians) * radius);
        float endX = (float) (endBaseX + radius * Math.sin(endRadians));
        float endY = (float) (endBaseY - radius * Math.cos(endRadians));
        int[] colors = null;
        switch (fillMode) {
          case THREE_COLOR_GRADIENT:
            colors = new int[] { firstColor, secondColor, thirdColor };
            break;

          case TWO_COLOR_GRADIENT:
            colors = new int[] { firstColor, thirdColor };
            break;

          // Any other fill mode reaching this branch gets fully transparent colours 0 to 0 over
          // stops 0 to 1.
          default:
            colors = new int[] { 0, 0 };
            break;
        }

        float[] stops = null;
        switch (fillMode) {
          case THREE_COLOR_GRADIENT:
            stops = new float[] { firstStop, secondStop, thirdStop };
            break;

          case TWO_COLOR_GRADIENT:
            stops = new float[] { firstStop, thirdStop };
            break;

          default:
            stops = new float[] { 0, 1 };
            break;
        }

        paint.setShader(new LinearGradient(startX, startY, endX, endY, colors, stops, Shader.TileMode.CLAMP));
        super.draw(canvas);
    }

    Log.d("NeumorphismEffects", String.format(Locale.ROOT, "Draw fill, fill mode:%s, width:%f, height:%f", fillMode.toString(), getWidth(), getHeight()));
  }

  /**
   * Attribute indexes are positions in CompassStyleables.neumorphismAttrs. Defaults are white
   * colours, stops 0, 0.5 and 1, angle 0 and no blur. An image at index 6 selects IMAGE; otherwise
   * a colour at index 1 selects three colours, else two. This constructor always replaces the
   * SOLID_COLOR field default, and recycles the TypedArray when done.
   */
  public NeumorphismDrawable(Context context, int attrResId) {
    TypedArray 
            array = context.obtainStyledAttributes(attrResId, CompassStyleables.neumorphismAttrs);
    firstColor = array.getColor(7, Color.WHITE);
    secondColor = array.getColor(1, Color.WHITE);
    thirdColor = array.getColor(3, Color.WHITE);
    firstStop = array.getFloat(8, 0.0F);
    secondStop = array.getFloat(2, 0.5F);
    thirdStop = array.getFloat(4, 1.0F);
    angle = array.getInteger(5, 0);
    setBlurRadius(array.getDimension(0, 0.0F));

    if (array.hasValue(6)) {
      int resourceId = array.getResourceId(6, 0);
      image = BitmapFactory.decodeResource(context.getResources(), resourceId);
      fillMode = FillType.IMAGE;
    } else {
      fillMode = array.hasValue(1)
              ? FillType.THREE_COLOR_GRADIENT : FillType.TWO_COLOR_GRADIENT;
    }

    array.recycle();
  }

  /**
   * Values within 1e-5 of zero count as 0, so sin and cos at multiples of 90 degrees, such as
   * sin(PI) of about 1.2e-16, put the point on the edge centre.
   */
  private int signum(double value) {
    return value > -1.0E-5D && value < 1.0E-5D ? 0 : (value < 0.0D ? -1 : 1);
  }
}
