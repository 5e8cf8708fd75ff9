// Stand-in for the CircleView library, which no registry here serves: a filled circle with a title and a subtitle.
package com.github.pavlospt;

import android.content.Context;
import android.graphics.*;
import android.util.AttributeSet;
import android.view.View;

public class CircleView extends View {
  private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private String mTitleText = "";
  private String mSubtitleText = "";

  public CircleView(Context context, AttributeSet attrs) {
    super(context, attrs);
    mPaint.setTextAlign(Paint.Align.CENTER);
  }

  public String getTitleText() {
    return mTitleText;
  }

  public void setTitleText(String title) {
    mTitleText = title;
    invalidate();
  }

  public String getSubtitleText() {
    return mSubtitleText;
  }

  public void setSubtitleText(String subtitle) {
    mSubtitleText = subtitle;
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float x = getWidth() / 2f, y = getHeight() / 2f;
    mPaint.setColor(0xFF1565C0);
    canvas.drawCircle(x, y, Math.min(x, y), mPaint);
    mPaint.setColor(Color.WHITE);
    mPaint.setTextSize(y / 2);
    canvas.drawText(mTitleText, x, y, mPaint);
    mPaint.setTextSize(y / 5);
    canvas.drawText(mSubtitleText, x, y * 1.4f, mPaint);
  }
}
