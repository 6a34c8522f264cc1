package com.lanretix.android.imp.media.DecKdr;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.mp4parser.IsoFile;
import org.mp4parser.boxes.iso14496.part12.FileTypeBox;
import org.mp4parser.muxer.Movie;
import org.mp4parser.muxer.container.mp4.MovieCreator;

/**
 * A Movie that keeps the major and compatible brands of its source file's ftyp box, which
 * Mp4Converter's builder rewrites. mp4parser's own Movie does not carry them. A source without
 * an ftyp box gives a null major brand and no compatible brands.
 */
class BrandedMovie extends Movie {

    private String majorBrand;
    private List<String> compatibleBrands = new ArrayList<String>();

    private BrandedMovie(Movie movie) {
        super(movie.getTracks());
        setMatrix(movie.getMatrix());
    }

    public static BrandedMovie build(String path) throws IOException {
        BrandedMovie movie = new BrandedMovie(MovieCreator.build(path));
        IsoFile isoFile = new IsoFile(path);
        try {
            List<FileTypeBox> boxes = isoFile.getBoxes(FileTypeBox.class);
            if (!boxes.isEmpty()) {
                movie.majorBrand = boxes.get(0).getMajorBrand();
                movie.compatibleBrands = new ArrayList<String>(boxes.get(0).getCompatibleBrands());
            }
        } finally {
            isoFile.close();
        }
        return movie;
    }

    public String getMajorBrand() {
        return majorBrand;
    }

    public List<String> getCompatibleBrands() {
        return compatibleBrands;
    }
}
