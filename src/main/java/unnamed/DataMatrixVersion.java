package unnamed;

import com.google.zxing.FormatException;

/**
 * The Version object encapsulates attributes about a particular
 * size Data Matrix Code.
 */
public final class DataMatrixVersion {

  public static final DataMatrixVersion[] VERSIONS = buildVersions();

  public final int versionNumber;
  public final int symbolRows;
  public final int symbolColumns;
  public final int dataRegionRows;
  public final int dataRegionColumns;
  public final EcBlocks ecBlocks;
  public final int totalCodewords;

  public DataMatrixVersion(int versionNumber,
                            int symbolRows,
                            int symbolColumns,
                            int dataRegionRows,
                            int dataRegionColumns,
                            EcBlocks ecBlocks) {
    this.versionNumber = versionNumber;
    this.symbolRows = symbolRows;
    this.symbolColumns = symbolColumns;
    this.dataRegionRows = dataRegionRows;
    this.dataRegionColumns = dataRegionColumns;
    this.ecBlocks = ecBlocks;

    // Calculate the total number of codewords
    int total = 0;
    int ecCodewords = ecBlocks.getECCodewordsPerBlock();
    EcBlock[] ecbArray = ecBlocks.getECBlocks();
    for (EcBlock ecBlock : ecbArray) {
      total += ecBlock.getCount() * (ecBlock.getDataCodewords() + ecCodewords);
    }
    this.totalCodewords = total;
  }

  public int getVersionNumber() {
    return versionNumber;
  }

  public int getSymbolRows() {
    return symbolRows;
  }

  public int getSymbolColumns() {
    return symbolColumns;
  }

  public int getDataRegionRows() {
    return dataRegionRows;
  }

  public int getDataRegionColumns() {
    return dataRegionColumns;
  }

  public int getTotalCodewords() {
    return totalCodewords;
  }

  public EcBlocks getECBlocks() {
    return ecBlocks;
  }

  /**
   * <p>Deduces version information purely from Data Matrix Code dimensions.</p>
   *
   * @param numRows number of rows in modules
   * @param numColumns number of columns in modules
   * @return Version for a Data Matrix Code of those dimensions
   * @throws FormatException if dimensions do not correspond to a valid Data Matrix size
   */
  public static DataMatrixVersion getVersionForDimensions(int numRows, int numColumns)
      throws FormatException {
    if ((numRows & 0x01) != 0 || (numColumns & 0x01) != 0) {
      throw FormatException.getFormatInstance();
    }

    for (DataMatrixVersion version : VERSIONS) {
      if (version.symbolRows == numRows && version.symbolColumns == numColumns) {
        return version;
      }
    }

    throw FormatException.getFormatInstance();
  }

  /**
   * <p>Encapsulates a set of error-correction blocks in one symbol version. It also holds the
   * number of error-correction codewords per block since it will be the same across all blocks
   * within one version.</p>
   */
  public static final class EcBlocks {
    public final int ecCodewordsPerBlock;
    public final EcBlock[] ecBlocks;

    public EcBlocks(int ecCodewordsPerBlock, EcBlock ecBlocks) {
      this.ecCodewordsPerBlock = ecCodewordsPerBlock;
      this.ecBlocks = new EcBlock[] { ecBlocks };
    }

    public EcBlocks(int ecCodewordsPerBlock, EcBlock ecBlocks1, EcBlock ecBlocks2) {
      this.ecCodewordsPerBlock = ecCodewordsPerBlock;
      this.ecBlocks = new EcBlock[] { ecBlocks1, ecBlocks2 };
    }

    public int getECCodewordsPerBlock() {
      return ecCodewordsPerBlock;
    }

    public EcBlock[] getECBlocks() {
      return ecBlocks;
    }
  }

  /**
   * <p>Encapsulates the parameters for one error-correction block in one symbol version.
   * This includes the number of data codewords, and the number of times a block with these
   * parameters is used consecutively in the Data Matrix code version's format.</p>
   */
  public static final class EcBlock {
    public final int count;
    public final int dataCodewords;

    public EcBlock(int count, int dataCodewords) {
      this.count = count;
      this.dataCodewords = dataCodewords;
    }

    public int getCount() {
      return count;
    }

    public int getDataCodewords() {
      return dataCodewords;
    }
  }

  @Override
  public String toString() {
    return String.valueOf(versionNumber);
  }

  public static DataMatrixVersion[] buildVersions() {
    return new DataMatrixVersion[]{
        new DataMatrixVersion(1, 10, 10, 8, 8,
            new EcBlocks(5, new EcBlock(1, 3))),
        new DataMatrixVersion(2, 12, 12, 10, 10,
            new EcBlocks(7, new EcBlock(1, 5))),
        new DataMatrixVersion(3, 14, 14, 12, 12,
            new EcBlocks(10, new EcBlock(1, 8))),
        new DataMatrixVersion(4, 16, 16, 14, 14,
            new EcBlocks(12, new EcBlock(1, 12))),
        new DataMatrixVersion(5, 18, 18, 16, 16,
            new EcBlocks(14, new EcBlock(1, 18))),
        new DataMatrixVersion(6, 20, 20, 18, 18,
            new EcBlocks(18, new EcBlock(1, 22))),
        new DataMatrixVersion(7, 22, 22, 20, 20,
            new EcBlocks(20, new EcBlock(1, 30))),
        new DataMatrixVersion(8, 24, 24, 22, 22,
            new EcBlocks(24, new EcBlock(1, 36))),
        new DataMatrixVersion(9, 26, 26, 24, 24,
            new EcBlocks(28, new EcBlock(1, 44))),
        new DataMatrixVersion(10, 32, 32, 14, 14,
            new EcBlocks(36, new EcBlock(1, 62))),
        new DataMatrixVersion(11, 36, 36, 16, 16,
            new EcBlocks(42, new EcBlock(1, 86))),
        new DataMatrixVersion(12, 40, 40, 18, 18,
            new EcBlocks(48, new EcBlock(1, 114))),
        new DataMatrixVersion(13, 44, 44, 20, 20,
            new EcBlocks(56, new EcBlock(1, 144))),
        new DataMatrixVersion(14, 48, 48, 22, 22,
            new EcBlocks(68, new EcBlock(1, 174))),
        new DataMatrixVersion(15, 52, 52, 24, 24,
            new EcBlocks(42, new EcBlock(2, 102))),
        new DataMatrixVersion(16, 64, 64, 14, 14,
            new EcBlocks(56, new EcBlock(2, 140))),
        new DataMatrixVersion(17, 72, 72, 16, 16,
            new EcBlocks(36, new EcBlock(4, 92))),
        new DataMatrixVersion(18, 80, 80, 18, 18,
            new EcBlocks(48, new EcBlock(4, 114))),
        new DataMatrixVersion(19, 88, 88, 20, 20,
            new EcBlocks(56, new EcBlock(4, 144))),
        new DataMatrixVersion(20, 96, 96, 22, 22,
            new EcBlocks(68, new EcBlock(4, 174))),
        new DataMatrixVersion(21, 104, 104, 24, 24,
            new EcBlocks(56, new EcBlock(6, 136))),
        new DataMatrixVersion(22, 120, 120, 18, 18,
            new EcBlocks(68, new EcBlock(6, 175))),
        new DataMatrixVersion(23, 132, 132, 20, 20,
            new EcBlocks(62, new EcBlock(8, 163))),
        new DataMatrixVersion(24, 144, 144, 22, 22,
            new EcBlocks(62, new EcBlock(8, 156), new EcBlock(2, 155))),
        new DataMatrixVersion(25, 8, 18, 6, 16,
            new EcBlocks(7, new EcBlock(1, 5))),
        new DataMatrixVersion(26, 8, 32, 6, 14,
            new EcBlocks(11, new EcBlock(1, 10))),
        new DataMatrixVersion(27, 12, 26, 10, 24,
            new EcBlocks(14, new EcBlock(1, 16))),
        new DataMatrixVersion(28, 12, 36, 10, 16,
            new EcBlocks(18, new EcBlock(1, 22))),
        new DataMatrixVersion(29, 16, 36, 14, 16,
            new EcBlocks(24, new EcBlock(1, 32))),
        new DataMatrixVersion(30, 16, 48, 14, 22,
            new EcBlocks(28, new EcBlock(1, 49)))
    };
  }

}
