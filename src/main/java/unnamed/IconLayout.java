package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A layout with an icon button whose state and description follow the layout's content.
 */
public class IconLayout extends LinearLayout {

    public ImageView iconView;
    public View.OnLongClickListener iconListener;

    public IconLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
