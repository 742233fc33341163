/*
 * Places child views from the start edge in rows, wrapping to a new row when the next child would
 * pass the end edge, unless singleLine is set. onMeasure sizes the container by running the same
 * wrapping against the width limit in the spec. onLayout then positions each child from its
 * measured size and mirrors positions for right-to-left layout. itemSpacing separates children
 * within a row and lineSpacing separates rows. The setters only store values, which take effect on
 * the next measure and layout pass.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.R;

public abstract class FlowLayout extends ViewGroup
{
    /**
     * When true, neither pass wraps, so all visible children share one row even if they overflow.
     */
    public boolean singleLine;
    public int lineSpacing;
    public int itemSpacing;
    /**
     * Written by onLayout: 0 with no children, otherwise at least 1, plus one for each wrap.
     */
    public int rowCount;

    public int getItemSpacing() {
        return itemSpacing;
    }

    public int getLineSpacing() {
        return lineSpacing;
    }

    public int getRowCount() {
        return rowCount;
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() == 0) {
            rowCount = 0;
            return;
        }
        rowCount = 1;
        boolean isLayoutRtl = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        // Start and end padding swap under RTL, so the row logic works in start-relative
        // coordinates.
        int paddingStart = isLayoutRtl ? getPaddingRight() : getPaddingLeft();
        int paddingEnd = isLayoutRtl ? getPaddingLeft() : getPaddingRight();
        int paddingTop = getPaddingTop();
        int childLeft = paddingStart;
        int childTop = paddingTop;
        int childBottom = paddingTop;
        int width = r - l;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                // Gone children take no space and are tagged with row -1 instead of a row index.
                child.setTag(R.id.row_index_key, -1);
            } else {
                LayoutParams childLayoutParams = child.getLayoutParams();
                boolean lpIsMarginLayoutParams = childLayoutParams instanceof MarginLayoutParams;
                int startMargin = 0;
                int endMargin = 0;
                if (lpIsMarginLayoutParams) {
                    MarginLayoutParams layoutParams = (MarginLayoutParams) childLayoutParams;
                    startMargin = layoutParams.getMarginStart();
                    endMargin = layoutParams.getMarginEnd();
                }
                int childRight = childLeft + startMargin + child.getMeasuredWidth();
                // A new row restarts at the start padding, below the most recently placed child's
                // bottom plus lineSpacing.
                if (!singleLine && childRight > (width - paddingEnd)) {
                    childLeft = paddingStart;
                    childRight = childLeft + startMargin + child.getMeasuredWidth();
                    childTop = childBottom + lineSpacing;
                    rowCount++;
                }
                child.setTag(R.id.row_index_key, rowCount - 1);
                childBottom = childTop + child.getMeasuredHeight();
                if (isLayoutRtl) {
                    // For example, with width 100, childLeft 10, start margin 4 and measured width
                    // 20, childRight is 34, so LTR places the child at 14..34 and RTL at 66..86.
                    child.layout(width - childRight, childTop, width - childLeft - startMargin, childBottom);
                } else {
                    child.layout(childLeft + startMargin, childTop, childRight, childBottom);
                }
                // The end margin and itemSpacing push the next child along but are not part of the
                // wrap test.
                childLeft += startMargin + endMargin + child.getMeasuredWidth() + itemSpacing;
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        // An UNSPECIFIED width allows one unbounded row; subtracting the padding from
        // Integer.MAX_VALUE cannot overflow.
        int availableWidth =
                (modeWidth == MeasureSpec.EXACTLY || modeWidth == MeasureSpec.AT_MOST)
                        ? sizeWidth
                        : Integer.MAX_VALUE;

        int childLeft = getPaddingLeft();
        int childTop = getPaddingTop();
        int maxChildRight = 0;
        int childBottom = childTop;

        int rightLimit = availableWidth - getPaddingRight();

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                // Children are measured with the parent's own specs before their widths drive
                // wrapping.
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                int marginStart = 0;
                int marginEnd = 0;
                LayoutParams childLayoutParams = child.getLayoutParams();
                if (childLayoutParams instanceof ViewGroup.MarginLayoutParams) {
                    MarginLayoutParams layoutParams = (MarginLayoutParams) childLayoutParams;
                    // This pass uses left and right margins and padding without RTL swapping.
                    marginStart = layoutParams.leftMargin;
                    marginEnd = layoutParams.rightMargin;
                }
                if (childLeft + marginStart + child.getMeasuredWidth() > rightLimit && !singleLine) {
                    childLeft = getPaddingLeft();
                    childTop = childBottom + lineSpacing;
                }
                int childRight = childLeft + marginStart + child.getMeasuredWidth();
                childBottom = childTop + child.getMeasuredHeight();
                if (childRight > maxChildRight) {
                    maxChildRight = childRight;
                }
                childLeft += marginStart + marginEnd + child.getMeasuredWidth() + itemSpacing;
                // Only a visible last child adds its end margin; if the last child is gone, none
                // is added.
                if (i == getChildCount() - 1) {
                    maxChildRight += marginEnd; // add last margin into width measurement
                }
            }
        }

        maxChildRight += getPaddingRight();
        childBottom += getPaddingBottom();

        int measuredWidth = maxChildRight;
        int measuredHeight = childBottom;

        // EXACTLY takes the spec size, AT_MOST clamps the content size to it, and UNSPECIFIED
        // keeps the content size; content 250 under AT_MOST 200 gives 200.
        switch (modeWidth) {
            case MeasureSpec.EXACTLY:
                measuredWidth = sizeWidth;
                break;
            case MeasureSpec.AT_MOST:
                measuredWidth = Math.min(maxChildRight, sizeWidth);
                break;
        }

        // Content height is the last placed child's bottom plus bottom padding.
        switch (modeHeight) {
            case MeasureSpec.EXACTLY:
                measuredHeight = sizeHeight;
                break;
            case MeasureSpec.AT_MOST:
                measuredHeight = Math.min(childBottom, sizeHeight);
                break;
        }

        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setItemSpacing(int itemSpacing) {
        this.itemSpacing = itemSpacing;
    }

    public void setLineSpacing(int lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    public void setSingleLine(boolean singleLine) {
        this.singleLine = singleLine;
    }
}
