/*
 * Lays out the bits of a string of codewords in a width-by-height byte matrix along a diagonal
 * zigzag. Every cell starts at -1, meaning unplaced, and becomes 0 or 1 once written.
 * placeDataBits walks the grid in alternating up-right and down-left diagonal sweeps, dropping
 * each codeword as an eight-cell block through placeByte. It inserts fixed corner patterns when
 * the walk reaches certain start positions for certain widths. placeBit wraps coordinates that
 * fall off an edge and reads one bit of the codeword, highest bit first.
 */
package unnamed;

import java.util.Arrays;

public class QrMatrixBuilder {
    /**
     * Each char is one codeword, and only its low 8 bits are tested.
     */
    public final CharSequence bits;
    public final int height;
    public final byte[] matrix;
    public final int width;

    public QrMatrixBuilder(CharSequence bits, int width, int height) {
        this.bits = bits;
        this.width = width;
        this.height = height;
        this.matrix = new byte[width * height];
        // -1 marks a cell as not yet placed; isPlaced treats any value >= 0 as placed.
        Arrays.fill(this.matrix, (byte) -1);
    }

    /**
     * Corner patterns put the 8 bits of the codeword at codewordIndex in fixed edge cells that the
     * diagonal sweep cannot reach.
     */
    public final void placeCorner1(int codewordIndex) {
        placeBit(this.height - 1, 0, codewordIndex, 1);
        placeBit(this.height - 1, 1, codewordIndex, 2);
        placeBit(this.height - 1, 2, codewordIndex, 3);
        placeBit(0, this.width - 2, codewordIndex, 4);
        placeBit(0, this.width - 1, codewordIndex, 5);
        placeBit(1, this.width - 1, codewordIndex, 6);
        placeBit(2, this.width - 1, codewordIndex, 7);
        placeBit(3, this.width - 1, codewordIndex, 8);
    }

    /**
     * Used when the walk is at row height-2, column 0 and width is not a multiple of 4. Its bits
     * go to the last three rows of column 0, the last four columns of row 0 and row 1 of the last
     * column.
     */
    public final void placeCorner2(int codewordIndex) {
        placeBit(this.height - 3, 0, codewordIndex, 1);
        placeBit(this.height - 2, 0, codewordIndex, 2);
        placeBit(this.height - 1, 0, codewordIndex, 3);
        placeBit(0, this.width - 4, codewordIndex, 4);
        placeBit(0, this.width - 3, codewordIndex, 5);
        placeBit(0, this.width - 2, codewordIndex, 6);
        placeBit(0, this.width - 1, codewordIndex, 7);
        placeBit(1, this.width - 1, codewordIndex, 8);
    }

    /**
     * Matches placeCorner1 except that the first three bits fill the last three rows of column 0.
     * It runs only when width % 8 == 4, which makes width a multiple of 4, so it never runs
     * together with placeCorner2.
     */
    public final void placeCorner3(int codewordIndex) {
        placeBit(this.height - 3, 0, codewordIndex, 1);
        placeBit(this.height - 2, 0, codewordIndex, 2);
        placeBit(this.height - 1, 0, codewordIndex, 3);
        placeBit(0, this.width - 2, codewordIndex, 4);
        placeBit(0, this.width - 1, codewordIndex, 5);
        placeBit(1, this.width - 1, codewordIndex, 6);
        placeBit(2, this.width - 1, codewordIndex, 7);
        placeBit(3, this.width - 1, codewordIndex, 8);
    }

    /**
     * Used at row height+4, column 2 when width is a multiple of 8. It fills the bottom-left and
     * bottom-right cells and the last three columns of rows 0 and 1.
     */
    public final void placeCorner4(int codewordIndex) {
        placeBit(this.height - 1, 0, codewordIndex, 1);
        placeBit(this.height - 1, this.width - 1, codewordIndex, 2);
        placeBit(0, this.width - 3, codewordIndex, 3);
        placeBit(0, this.width - 2, codewordIndex, 4);
        placeBit(0, this.width - 1, codewordIndex, 5);
        placeBit(1, this.width - 3, codewordIndex, 6);
        placeBit(1, this.width - 2, codewordIndex, 7);
        placeBit(1, this.width - 1, codewordIndex, 8);
    }

    public final void placeBit(int row, int col, int codewordIndex, int bitPos) {
        int row2 = row;
        int col2 = col;
        // Negative coordinates wrap around to the opposite edge of the symbol
        if (row2 < 0) {
            row2 += this.height;
            // Wrapping a row also shifts the column by 4 - ((height + 4) % 8); e.g. with height 10
            // the shift is 4 - 6 = -2, so (-1, 3) lands at (9, 1). A column that is still negative
            // is wrapped by the next check.
            col2 += 4 - ((this.height + 4) % 8);
        }
        if (col2 < 0) {
            col2 += this.width;
            row2 += 4 - ((this.width + 4) % 8);
        }
        // bitPos 1 selects the highest of the 8 bits (1 << 7 is 128) and bitPos 8 the lowest (1).
        // setBit takes x before y, so the column is passed first.
        setBit(col2, row2, (this.bits.charAt(codewordIndex) & (1 << (8 - bitPos))) != 0);
    }

    /**
     * Places one codeword as an eight-cell block ending at (row, col): two cells in row-2, three
     * in row-1 and three in row. Cells above or left of the edge wrap through placeBit.
     */
    public final void placeByte(int row, int col, int codewordIndex) {
        placeBit(row - 2, col - 2, codewordIndex, 1);
        placeBit(row - 2, col - 1, codewordIndex, 2);
        placeBit(row - 1, col - 2, codewordIndex, 3);
        placeBit(row - 1, col - 1, codewordIndex, 4);
        placeBit(row - 1, col, codewordIndex, 5);
        placeBit(row, col - 2, codewordIndex, 6);
        placeBit(row, col - 1, codewordIndex, 7);
        placeBit(row, col, codewordIndex, 8);
    }

    public final void setBit(int x, int y, boolean bit) {
        // Row-major index; e.g. width 10, x 3, y 2 is index 23.
        this.matrix[(y * this.width) + x] = (byte) (bit ? 1 : 0);
    }

    /**
     * Returns the live array, not a copy, so changes made by the caller show up in later isPlaced
     * and isSet calls.
     */
    public final byte[] getMatrix() {
        return this.matrix;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }

    public final boolean isPlaced(int x, int y) {
        return this.matrix[(y * this.width) + x] >= 0;
    }

    public final boolean isSet(int x, int y) {
        return this.matrix[(y * this.width) + x] == 1;
    }

    /**
     * The walk starts at row 4, column 0 and advances codewordIndex once per block or corner
     * pattern, so bits must hold at least as many chars as the walk places.
     */
    public final void placeDataBits() {
        int codewordIndex = 0;
        int row = 4;
        int col = 0;
        while (true) {
            // The corner checks run before each pair of sweeps, at the positions where a sweep
            // would start.
            if (row == this.height && col == 0) {
                placeCorner1(codewordIndex++);
            }
            if (row == this.height - 2 && col == 0 && this.width % 4 != 0) {
                placeCorner2(codewordIndex++);
            }
            if (row == this.height - 2 && col == 0 && this.width % 8 == 4) {
                placeCorner3(codewordIndex++);
            }
            if (row == this.height + 4 && col == 2 && this.width % 8 == 0) {
                placeCorner4(codewordIndex++);
            }
            // Sweep upward and to the right
            while (true) {
                // An anchor below the bottom, left of the left edge, or already placed is skipped,
                // but the walk still steps on.
                if (row < this.height && col >= 0 && !isPlaced(col, row)) {
                    placeByte(row, col, codewordIndex++);
                }
                int rowN = row - 2;
                int colN = col + 2;
                if (rowN < 0 || colN >= this.width) {
                    break;
                }
                row = rowN;
                col = colN;
            }
            // One row up and five columns right is where the downward sweep starts.
            row = row - 1;
            col = col + 5;
            // Sweep downward and to the left
            while (true) {
                if (row >= 0 && col < this.width && !isPlaced(col, row)) {
                    placeByte(row, col, codewordIndex++);
                }
                int rowN2 = row + 2;
                int colN2 = col - 2;
                if (rowN2 >= this.height || colN2 < 0) {
                    break;
                }
                row = rowN2;
                col = colN2;
            }
            // Five rows down and one column left is where the next upward sweep starts.
            row += 5;
            col--;
            // The walk stops once the row is at or past height and the column is at or past width.
            // If the bottom-right cell was never reached, it and its up-left diagonal neighbour
            // are set to 1.
            if (row >= this.height && col >= this.width) {
                if (!isPlaced(this.width - 1, this.height - 1)) {
                    setBit(this.width - 1, this.height - 1, true);
                    setBit(this.width - 2, this.height - 2, true);
                }
                return;
            }
        }
    }
}
