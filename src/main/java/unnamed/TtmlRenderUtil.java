/*
 * Turns resolved TTML styles into Android text spans over a character range, and provides
 * whitespace and style-lookup helpers. applyStyle adds a span for each style property that is
 * present. For ruby text it uses findRegionNode to climb to the enclosing container and
 * findTextNode to search down for the annotation node. Both of those lookups call resolveStyle,
 * which merges a node's inline style with styles named by id in the map.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayDeque;
import java.util.Map;
import androidx.annotation.Nullable;

public final class TtmlRenderUtil {
    public static final String TAG = "TtmlRenderUtil";

    @SuppressLint({"WrongConstant"})
    public static void applyStyle(Spannable builder, int i, int i2, TtmlStyle ttmlStyle, @Nullable TtmlNode ttmlNode, Map<String, TtmlStyle> map, int i3) {
        if (ttmlStyle.getStyle() != -1) {
            builder.setSpan(new StyleSpan(ttmlStyle.getStyle()), i, i2, 33);
        }
        if (ttmlStyle.isLinethrough()) {
            builder.setSpan(new StrikethroughSpan(), i, i2, 33);
        }
        if (ttmlStyle.isUnderline()) {
            builder.setSpan(new UnderlineSpan(), i, i2, 33);
        }
        if (ttmlStyle.hasFontColor()) {
            SpanUtil.addOrReplaceSpan(builder, new ForegroundColorSpan(ttmlStyle.getFontColor()), i, i2, 33);
        }
        if (ttmlStyle.hasBackgroundColor()) {
            SpanUtil.addOrReplaceSpan(builder, new BackgroundColorSpan(ttmlStyle.getBackgroundColor()), i, i2, 33);
        }
        if (ttmlStyle.getFontFamily() != null) {
            SpanUtil.addOrReplaceSpan(builder, new TypefaceSpan(ttmlStyle.getFontFamily()), i, i2, 33);
        }
        if (ttmlStyle.getTextEmphasis() != null) {
            TextEmphasisStyle ttmlUtil = Assertions2.checkNotNull(ttmlStyle.getTextEmphasis());
            int shape = ttmlUtil.markShape;
            int fill;
            // No shape given: choose one from i3 and use the default fill
            if (shape == -1) {
                // For example, i3 = 1 or 2 gives shape 3, and any other i3, such as 0, gives shape
                // 1.
                if (i3 != 2 && i3 != 1) {
                    shape = 1;
                } else {
                    shape = 3;
                }
                fill = 1;
            } else {
                fill = ttmlUtil.markFill;
            }
            int position = ttmlUtil.position;
            // A position of -2 is replaced by 1; all other values pass through unchanged.
            if (position == -2) {
                position = 1;
            }
            SpanUtil.addOrReplaceSpan(builder, new TextEmphasisSpan(shape, fill, position), i, i2, 33);
        }
        int textCombine = ttmlStyle.getRubyType();
        if (textCombine == 2) {
            // For ruby type 2, climb to the nearest node, the given node included, whose resolved
            // ruby type is 1. Then search that subtree for the first node of type 3; its single
            // text child becomes the annotation.
            TtmlNode ncrParent = findRegionNode(ttmlNode, map);
            if (ncrParent != null) {
                TtmlNode rpTextNode = findTextNode(ncrParent, map);
                if (rpTextNode != null) {
                    if (rpTextNode.getChildCount() == 1 && rpTextNode.getChild(0).text != null) {
                        String textCombine2 = Util2.castNonNull(rpTextNode.getChild(0).text);
                        TtmlStyle style = resolveStyle(rpTextNode.style, rpTextNode.getStyleIds(), map);
                        // The position comes from the text node's style. If that style is absent
                        // or gives -1, the container's style is tried, and the position stays -1
                        // if neither sets it.
                        int position = -1;
                        if (style != null) {
                            position = style.getRubyPosition();
                        }
                        if (position == -1 && (style = resolveStyle(ncrParent.style, ncrParent.getStyleIds(), map)) != null) {
                            position = style.getRubyPosition();
                        }
                        builder.setSpan(new NamedValue(textCombine2, position), i, i2, 33);
                    } else {
                        Logger.w(TAG, "Skipping rubyText node without exactly one text child.");
                    }
                }
            }
        } else if (textCombine == 3 || textCombine == 4) {
            builder.setSpan(new DeleteTextSpan(), i, i2, 33);
        }
        if (ttmlStyle.getTextCombine()) {
            SpanUtil.addOrReplaceSpan(builder, new HorizontalTextInVerticalContextSpan(), i, i2, 33);
        }
        switch (ttmlStyle.getFontSizeUnit()) {
            case 1:
                // The size is truncated to a whole number, and the true flag makes
                // AbsoluteSizeSpan read it as dip.
                SpanUtil.addOrReplaceSpan(builder, new AbsoluteSizeSpan((int) ttmlStyle.getFontSize(), true), i, i2, 33);
                return;
            case 2:
                SpanUtil.addOrReplaceSpan(builder, new RelativeSizeSpan(ttmlStyle.getFontSize()), i, i2, 33);
                return;
            case 3:
                // The size is given in percent here, so for example 150 becomes a factor of 1.5.
                SpanUtil.addInheritedRelativeSizeSpan(builder, ttmlStyle.getFontSize() / 100.0f, i, i2, 33);
                return;
            default:
        }
    }

    public static String normalizeWhitespace(String str) {
        // Converts CRLF to LF, drops spaces around each line break, then turns the line breaks
        // into spaces.
        return str.replaceAll("\r\n", "\n").replaceAll(" *\n *", "\n").replaceAll("\n", " ").replaceAll("", " ");
    }

    public static void ensureTrailingNewline(SpannableStringBuilder builder) {
        // Scans back over trailing spaces. For example, "ab  " ends on 'b', so a newline is
        // appended after the spaces, while "ab\n " is left unchanged. Empty or all-space text gets
        // nothing appended.
        int length = builder.length() - 1;
        int i;
        for (i = length; i >= 0; i--) {
            if (builder.charAt(i) != ' ') {
                break;
            }
        }
        if (i >= 0 && builder.charAt(i) != '\n') {
            builder.append('\n');
        }
    }

    @Nullable
    public static TtmlStyle resolveStyle(@Nullable TtmlStyle style, @Nullable String[] strArr, Map<String, TtmlStyle> map) {
        int length;
        int i = 0;
        if (style == null) {
            if (strArr == null) {
                return null;
            }
            if (strArr.length == 1) {
                return map.get(strArr[0]);
            }
            if (strArr.length > 1) {
                style = new TtmlStyle();
                length = strArr.length;
                while (i < length) {
                    style.chain(map.get(strArr[i]));
                    i++;
                }
                return style;
            }
        } else {
            if (strArr != null && strArr.length == 1) {
                return style.chain(map.get(strArr[0]));
            }
            if (!(strArr == null || strArr.length <= 1)) {
                length = strArr.length;
                while (i < length) {
                    style.chain(map.get(strArr[i]));
                    i++;
                }
            }
        }
        return style;
    }

    @Nullable
    public static TtmlNode findRegionNode(@Nullable TtmlNode parent, Map<String, TtmlStyle> globalStyles) {
        // Checks the given node itself first, then walks up through parent links, returning null
        // past the root.
        while (parent != null) {
            TtmlStyle style = resolveStyle(parent.style, parent.getStyleIds(), globalStyles);
            if (style != null && style.getRubyType() == 1) {
                return parent;
            }
            parent = parent.parent;
        }
        return null;
    }

    @Nullable
    public static TtmlNode findTextNode(TtmlNode root, Map<String, TtmlStyle> globalStyles) {
        ArrayDeque<TtmlNode> arrayDeque = new ArrayDeque<>();
        // Stack-based preorder search that checks the root first. Children are pushed last to
        // first, so child 0 is popped next: for children A and B, A's whole subtree is visited
        // before B.
        arrayDeque.push(root);
        while (!arrayDeque.isEmpty()) {
            TtmlNode node = arrayDeque.pop();
            TtmlStyle style = resolveStyle(node.style, node.getStyleIds(), globalStyles);
            if (style != null && style.getRubyType() == 3) {
                return node;
            }
            int childCount = node.getChildCount();
            while (true) {
                childCount--;
                if (childCount < 0) {
                    break;
                }
                arrayDeque.push(node.getChild(childCount));
            }
        }
        return null;
    }
}
