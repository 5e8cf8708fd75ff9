// Stand-in for the CircleView library, which no registry here serves: a filled circle with a title and a subtitle.
package com.github.pavlospt;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class CircleView extends TextView {
  private String mTitleText = "";
  private String mSubtitleText = "";

  public CircleView(Context context, AttributeSet attrs) {
    super(context, attrs);
    ShapeDrawable circle = new ShapeDrawable(new OvalShape());
    circle.getPaint().setColor(0xFF1565C0);
    setBackground(circle);
    setTextColor(0xFFFFFFFF);
    setGravity(Gravity.CENTER);
  }

  public void setTitleText(String title) {
    mTitleText = title;
    setText(mTitleText + "\n" + mSubtitleText);
  }

  public void setSubtitleText(String subtitle) {
    mSubtitleText = subtitle;
    setText(mTitleText + "\n" + mSubtitleText);
  }
}
