package unnamed;

import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class UpcEanMultiReader extends RowReader {
   public final UpcEanReader[] readers;

   public UpcEanMultiReader(Map<DecodeHint, ?> hints) {
     @SuppressWarnings("unchecked")
     Collection<BarcodeFormat> possibleFormats = hints == null ? null :
         (Collection<BarcodeFormat>) hints.get(DecodeHint.POSSIBLE_FORMATS);

     Collection<UpcEanReader> readers = new ArrayList<>();
     if (possibleFormats != null) {
       if (possibleFormats.contains(BarcodeFormat.EAN_13)) {
         readers.add(new Ean13Reader());
       } else if (possibleFormats.contains(BarcodeFormat.UPC_A)) {
         readers.add(new UpcAReader());
       }
       if (possibleFormats.contains(BarcodeFormat.EAN_8)) {
         readers.add(new Ean8Reader());
       }
       if (possibleFormats.contains(BarcodeFormat.UPC_E)) {
         readers.add(new UpcEReader());
       }
     }
     if (readers.isEmpty()) {
       readers.add(new Ean13Reader());
       readers.add(new Ean8Reader());
       readers.add(new UpcEReader());
     }
     this.readers = readers.toArray(new UpcEanReader[readers.size()]);
   }

   @Override
   public void reset() {
     for (UpcEanReader reader : readers) {
       reader.reset();
     }
   }

   @Override
   public BarcodeResult decodeRow(int rowNumber, BitVector row, Map<DecodeHint,?> hints)
       throws NotFoundException {
     // Compute this location once and reuse it on multiple implementations
     int[] startGuardPattern = UpcEanReader.findStartGuardPattern(row);
     for (UpcEanReader reader : readers) {
       try {
         BarcodeResult result = reader.decodeRow(rowNumber, row, startGuardPattern, hints);
         // Special case: a 12-digit code encoded in UPC-A is identical to a "0"
         // followed by those 12 digits encoded as EAN-13. Each will recognize such a code,
         // UPC-A as a 12-digit string and EAN-13 as a 13-digit string starting with "0".
         // Individually these are correct and their readers will both read such a code
         // and correctly call it EAN-13, or UPC-A, respectively.
         //
         // In this case, if we've been looking for both types, we'd like to call it
         // a UPC-A code. But for efficiency we only run the EAN-13 decoder to also read
         // UPC-A. So we special case it here, and convert an EAN-13 result to a UPC-A
         // result if appropriate.
         //
         // But, don't return UPC-A if UPC-A was not a requested format!
         boolean ean13MayBeUPCA =
             result.getFormat() == BarcodeFormat.EAN_13 &&
             result.getText().charAt(0) == '0';
         Collection<BarcodeFormat> possibleFormats =
             hints == null ? null : (Collection<BarcodeFormat>) hints.get(DecodeHint.POSSIBLE_FORMATS);
         boolean canReturnUPCA = possibleFormats == null || possibleFormats.contains(BarcodeFormat.UPC_A);

         if (ean13MayBeUPCA && canReturnUPCA) {
           // Transfer the metdata across
           BarcodeResult resultUPCA = new BarcodeResult(result.getText().substring(1),
                                                   result.getRawBytes(),
                                                   result.getResultPoints(),
                                                   BarcodeFormat.UPC_A);
           resultUPCA.putAllMetadata(result.getResultMetadata());
           return resultUPCA;
         }
         return result;
       } catch (ReaderException re) {
         // continue
       }
     }
     throw NotFoundException.getNotFoundInstance();
   }

 }
