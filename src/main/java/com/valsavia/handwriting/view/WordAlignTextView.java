/*
 * Draws text on a fixed grid of equal-width cells and splits it into pages. Each onDraw runs
 * measureLayout, which reads size and padding, measures one cell width, cuts the text into lines
 * through splitLines, and derives lines per page and the last page index. onDraw then draws only
 * the lines of curPage, one character per cell. Callers set maxLines and curPage and then trigger
 * a redraw.
 */
package com.valsavia.handwriting.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.common.ACache.Utils2.Logger;

@SuppressLint("AppCompatCustomView")
public class WordAlignTextView extends TextView {
    /**文字绘制区域的坐标*/
    public int rightX,topY, bottomY, textStartX, baselineY;
    public int pageLineCount;
    public float textSize, lineHeight, charWidth;
    public int lineCount, charsPerLine;

    /**每页的行数*/
    public int maxLines;
    /**当前页*/
    public int curPage;
    /**是否使用 项目特色样式*/
    public boolean justifyEnabled = true;
    /**
     * Characters of the text as of the last measure with justifyEnabled on. splitLines reads this
     * array, so while justifying is off the previous text stays in use.
     */
    public char[] textChars;
    /**存放每一行文字，为了获取最大页码和分页显示*/
    public List<String> lineList = new ArrayList<>();

    public WordAlignTextView(Context context) {
        this(context, null);
    }

    public WordAlignTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WordAlignTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Last valid page index, counted from 0; it stays 0 until measureLayout first runs.
     */
    public int maxPage;

    public int getCurPage() {
        return curPage;
    }

    public int getMaxPage() {
        return maxPage;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Logger.log(">>>onDraw");
        measureLayout();

        baselineY = topY;
        for (int i = 0; i < pageLineCount; i++) {
            try {
                int tempStartX = textStartX;
                // 调整基线，放在最后也一样，只是布局的top，bottom，left，right发生改变，在重绘时候调整baselineY
                baselineY += lineHeight;

                // 获取每一页的每一行的文字
                int index = curPage * pageLineCount + i;
                // With curPage 2 and 10 lines per page, i covers entries 20 to 29; the loop stops
                // at the end of the list, so the last page can be short.
                if (index >= lineList.size()) break;
                String line = lineList.get(index);
                for (int k = 0; k < line.length(); k++) {
                    char c = line.charAt(k);
                    // A newline kept at the end of a line by splitLines is not drawn; it only ends
                    // that line.
                    if ('\n' == c) break;
                    // 在 tempStartX 和 baselineY 处将文字画出来！！！
                    canvas.drawText(String.valueOf(c), tempStartX, baselineY, getPaint());
                    // tempStartX + 每个字宽
                    tempStartX += charWidth;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 设置当前页码
     *
     * @param page 页码
     */
    public void setCurPage(int page) {
        // Clamps to [0, maxPage]. maxPage comes from the last layout pass, so a page set before
        // the first draw is clamped to 0.
        if(page <= 0) {
            page = 0;
        }
        curPage = page > getMaxPage() ? getMaxPage() : page;
    }

    /**
     * 设置每页显示的行数
     *
     * @param maxLines 最大行数
     */
    @Override
    public void setMaxLines(int maxLines) {
        // Stored only for paging and not passed to TextView. maxLines starts at 0, so
        // calcLinesPerPage yields 0 lines until this is called with a positive value.
        this.maxLines = maxLines;
    }

    /**
     * 界面绘制之前必须先知道每一页要显示多少行
     * 因为drawText方法的x，y参数是绘制文字的左下角，
     * 所以控制行数只能用高度进行控制
     *
     * @return  整个布局会分为N页，每页(整页)行数
     */
    public final int calcLinesPerPage() {
        // Example: a 500 px drawing area with a 48 px line height gives 10 lines, then capped by
        // maxLines and floored at 0.
        int linesPerPage = (int) ((bottomY - topY) / lineHeight);
        int result = Math.min(linesPerPage, maxLines);
        return result < 0 ? 0 : result;
    }

    /**
     * 布局
     */
    public void measureLayout() {
        // 获取文字大小
        textSize = getTextSize();
        // 获取文字行高
        lineHeight = getLineHeight();
        // 文字绘制的x坐标
        textStartX = getPaddingLeft();
        // 能绘制文字区域的右侧x坐标
        rightX = getWidth() - getPaddingRight();
        // 能绘制文字区域的顶部y坐标
        topY = getPaddingTop();
        // 第一行文字baseline的y坐标
        baselineY = getPaddingTop();


        // 能绘制文字的区域宽度
        int maxLineWidth = rightX - textStartX;
        String text = getText().toString();
        // An empty text is measured too, so it leaves no characters and draws an empty page.
        if(justifyEnabled) {
            // 用来测量字宽，辅助计算排版
            TextPaint paintForMeasureText = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            // Every cell is as wide as the glyph 一 plus letter spacing, which is in ems. A 40 px
            // glyph with spacing 0.1 gives 44 px, so a 440 px width fits 10 characters;
            // charsPerLine never drops below 1.
            paintForMeasureText.density = getResources().getDisplayMetrics().density;
            paintForMeasureText.setTextSize(textSize);
            // 获得该String的所有字符
            textChars = text.toCharArray();
            // 每个字符大小和字间距
            charWidth = paintForMeasureText.measureText( "一" ) + (getLetterSpacing() * paintForMeasureText.measureText( "一" ));
            // 每行可容纳的字个数
            charsPerLine = Math.max(1, (int) (maxLineWidth / charWidth));
            // 该字符组可以分成的行数，即绘制成文字的行数
            lineCount = textChars.length / charsPerLine;
            if (textChars.length % charsPerLine > 0) {
                ++lineCount;
            }
        }

        // 能绘制文字区域的底部y坐标 getHeight()获取 TextView 的底部，getPaddingBottom()剩下的文字绘制区域
        bottomY = getHeight() - getPaddingBottom();
        // 每页显示行数
        pageLineCount = calcLinesPerPage();

        // 设置画笔颜色，后面的代码没有修改过，所以颜色必须自己主动设置
        getPaint().setColor(getCurrentTextColor());

        // With 25 lines and 10 per page, maxPage is 24 / 10 = 2; 0 lines per page forces maxPage
        // to 0.
        splitLines();
        // 最大页码数（从0起）= (lineList.size() - 1) / pageLineCount;
        maxPage = pageLineCount == 0 ? 0 : (lineList.size() - 1) / pageLineCount;

        Logger.log(">>>每页需要画的行数pageLineCount："+pageLineCount+"    每行字："+charsPerLine);
        Logger.log(">>>lineList："+lineList.size());
    }

    public final void splitLines() {
        // Cuts textChars into lines of at most charsPerLine characters; a newline ends a line
        // early and stays as its last character.
        lineList.clear();
        // 还没有测量过文字（文字一直为空）
        if (textChars == null) {
            return;
        }
        int start = 0;
        while (true) {
            try {
                int offset = 0;
                String line = "";
                while (offset < charsPerLine && start < textChars.length) {
                    // 循环获取每一行的所有文字，直到 offset >= charsPerLine 跳出
                    char c = textChars[start++];
                    line += String.valueOf(c);
                    // 考虑有回车的情况，并添加到 lineList 里面去
                    if( '\n' == c) break;
                    // Only placed characters advance offset, so a newline that comes right after a
                    // full line forms a line of its own, which draws blank.
                    offset++;
                }
                lineList.add(line);
                // Empty text still adds one empty line before returning here, so lineList is never
                // empty once textChars is set.
                if(start >= textChars.length) return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
