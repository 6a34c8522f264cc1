/*
 * Splits the interleaved raw codewords of a Data Matrix symbol into per-block arrays of data
 * codewords followed by error-correction codewords. getDataBlocks reads the block layout from the
 * version and allocates one DataBlock per counted block, each sized data plus EC. It then fills
 * the arrays in the interleaved order: the shared data positions round-robin, then the extra data
 * codeword of the longer blocks, then the EC codewords round-robin. Input whose length does not
 * match the codewords consumed is rejected.
 */
package unnamed;

public final class DataBlock {
   /**
    * The leading numDataCodewords entries of codewords are data. The rest are error correction.
    */
   public final int numDataCodewords;
   public final byte[] codewords;

   public DataBlock(int numDataCodewords, byte[] codewords) {
      this.numDataCodewords = numDataCodewords;
      this.codewords = codewords;
   }

   public static DataBlock[] getDataBlocks(byte[] rawCodewords, DataMatrixVersion version) {
      DataMatrixVersion.EcBlocks ecBlocks = version.getECBlocks();
      DataMatrixVersion.EcBlock[] ecBlockArray = ecBlocks.getECBlocks();
      // The total block count is the sum of the counts over all EC block groups.
      int totalBlocks = 0;
      for (DataMatrixVersion.EcBlock ecBlock : ecBlockArray) {
         totalBlocks += ecBlock.getCount();
      }

      DataBlock[] result = new DataBlock[totalBlocks];
      int numResultBlocks = 0;
      for (DataMatrixVersion.EcBlock ecBlock : ecBlockArray) {
         int i = 0;
         while (i < ecBlock.getCount()) {
            int numDataCodewords = ecBlock.getDataCodewords();
            int numBlockCodewords = ecBlocks.getECCodewordsPerBlock() + numDataCodewords;
            result[numResultBlocks] = new DataBlock(numDataCodewords, new byte[numBlockCodewords]);
            i++;
            numResultBlocks++;
         }
      }

      // Block 0's data length is taken as the longer length. For example, with 12-codeword blocks
      // and 5 EC codewords per block, the longer length is 7 and the shorter is 6.
      int longerBlocksNumDataCodewords = result[0].codewords.length - ecBlocks.getECCodewordsPerBlock();
      int shorterBlocksNumDataCodewords = longerBlocksNumDataCodewords - 1;
      int rawCodewordsOffset = 0;
      // Codewords are interleaved across all blocks
      for (int i = 0; i < shorterBlocksNumDataCodewords; i++) {
         int j = 0;
         while (j < numResultBlocks) {
            result[j].codewords[i] = rawCodewords[rawCodewordsOffset];
            j++;
            rawCodewordsOffset++;
         }
      }

      // Version 24 uses a shifted block layout
      boolean specialVersion = version.getVersionNumber() == 24;
      // For version 24, only the first 8 blocks get a codeword at the extra data position. For
      // every other version, all blocks do.
      int numLongerBlocks = specialVersion ? 8 : numResultBlocks;
      int j = 0;
      while (j < numLongerBlocks) {
         result[j].codewords[shorterBlocksNumDataCodewords] = rawCodewords[rawCodewordsOffset];
         j++;
         rawCodewordsOffset++;
      }

      int max = result[0].codewords.length;
      for (int i = longerBlocksNumDataCodewords; i < max; i++) {
         int k = 0;
         while (k < numResultBlocks) {
            int blockIndex;
            if (specialVersion) {
               // For version 24, the EC round starts at block 8 and wraps around. With 10 blocks,
               // k = 0 fills block 8 and k = 2 fills block 0.
               blockIndex = (k + 8) % numResultBlocks;
            } else {
               blockIndex = k;
            }

            // For version 24, blocks after index 7 hold one fewer data codeword, so their EC
            // positions sit one index lower.
            int codewordIndex = specialVersion && blockIndex > 7 ? i - 1 : i;
            result[blockIndex].codewords[codewordIndex] = rawCodewords[rawCodewordsOffset];
            k++;
            rawCodewordsOffset++;
         }
      }

      // Input that is too long is rejected here. Input that is too short already fails on an array
      // read above.
      if (rawCodewordsOffset != rawCodewords.length) {
         throw new IllegalArgumentException();
      }

      return result;
   }

   public byte[] getCodewords() {
      // Returns the stored array itself, so writes to it change this block.
      return this.codewords;
   }

   public int getNumDataCodewords() {
      return this.numDataCodewords;
   }
}
