/*
 * A Function1 whose kind picks the action. Kinds 0 to 2 place a PositionedNode through the Placer
 * they receive, and any other kind appends a text selection outline to a PathWrapper. The two int
 * fields mean different things by kind: offsets, container size, or global character offsets.
 * Every kind returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.ParagraphInfo;
import kotlin.Unit;

import android.graphics.Matrix;
import android.graphics.Path;

public final class DrawOperation extends LambdaBase implements Function1 {
    public final int kind;
    public final Object target;
    public final int offsetX;
    public final int offsetY;

    /**
     * Always kind 1, where offsetX and offsetY are the width and height of the area the node is
     * centred in.
     */
    public DrawOperation(int offsetX, int offsetY, PositionedNode target) {
        super(1);
        this.kind = 1;
        this.offsetX = offsetX;
        this.target = target;
        this.offsetY = offsetY;
    }

    public DrawOperation(Object target, int offsetX, int offsetY, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final Object invoke(Object p0) {
        int kind = this.kind;
        int offsetY = this.offsetY;
        int offsetX = this.offsetX;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Kind 0 places the node at the stored offsets as they are.
                Placer.place((Placer) p0, (PositionedNode) target, offsetX, offsetY);
                break;
            case 1:
                Placer placer = (Placer) p0;
                PositionedNode node = (PositionedNode) target;
                // Centres the node in the area. With offsetX 100 and width 40, x is (100 - 40) / 2
                // = 30, and y is worked out the same way from height.
                Placer.place(placer, node, SharedUtils.roundToInt((offsetX - node.width) / 2.0f), SharedUtils.roundToInt((offsetY - node.height) / 2.0f));
                break;
            case 2:
                // Kind 2 places the node at the negated offsets, so (5, 8) puts it at (-5, -8).
                Placer.place((Placer) p0, (PositionedNode) target, -offsetX, -offsetY);
                break;
            default:
                ParagraphInfo info = (ParagraphInfo) p0;
                PathWrapper outPath = (PathWrapper) target;
                // offsetX and offsetY are global character offsets. They are turned into indexes
                // local to this paragraph before the range is checked against the paragraph text.
                int start = info.toLocalIndex(offsetX);
                int end = info.toLocalIndex(offsetY);
                TextParagraph paragraph = info.paragraph;
                TextLayoutWrapper textLayout = paragraph.layout;
                CharSequence text = paragraph.text;
                // Rejects a negative start, a start past end, or an end past the text length, with
                // a message giving both values and the length.
                if (start < 0 || start > end || end > text.length()) {
                    throw new IllegalArgumentException(
                            HtmlBuilder.concatBuilder("start(", start, ") or end(", end,
                                    ") is out of range [0..").append(text.length())
                                    .append("], or start > end!").toString());
                }
                Path path = new Path();
                textLayout.androidLayout.getSelectionPath(start, end, path);
                int topPadding = textLayout.topPadding;
                // The layout's top padding moves the outline down. It is skipped when there is no
                // padding or the path is empty.
                if (topPadding != 0 && !path.isEmpty()) {
                    path.offset(0.0f, topPadding);
                }
                // The matrix translates by the pair packed from 0 and the paragraph's top, so the
                // outline moves from paragraph space into the space of the whole text.
                long translation = OffsetUtils.packFloatPair(0.0F, info.top);
                Matrix matrix = new Matrix();
                matrix.setTranslate(OffsetMath.getX(translation), OffsetMath.getY(translation));
                path.transform(matrix);
                long origin = 0;
                // Appends to the shared output path at origin 0, so outlines from several
                // paragraphs add up in one path.
                outPath.internalPath.addPath(path, OffsetMath.getX(origin), OffsetMath.getY(origin));
                break;
        }
        return Unit.INSTANCE;
    }
}
