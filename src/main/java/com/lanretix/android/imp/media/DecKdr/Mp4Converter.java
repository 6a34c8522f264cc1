package com.lanretix.android.imp.media.DecKdr;

import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.mp4parser.BasicContainer;
import org.mp4parser.Box;
import org.mp4parser.Container;
import org.mp4parser.ParsableBox;
import org.mp4parser.boxes.apple.AppleAlbumBox;
import org.mp4parser.boxes.apple.AppleArtistBox;
import org.mp4parser.boxes.apple.AppleCoverBox;
import org.mp4parser.boxes.apple.AppleGenreBox;
import org.mp4parser.boxes.apple.AppleItemListBox;
import org.mp4parser.boxes.apple.AppleNameBox;
import org.mp4parser.boxes.apple.ApplePublisherBox;
import org.mp4parser.boxes.apple.AppleSortAlbumBox;
import org.mp4parser.boxes.apple.AppleSortArtistBox;
import org.mp4parser.boxes.apple.AppleSortTitleBox;
import org.mp4parser.boxes.apple.AppleTrackNumberBox;
import org.mp4parser.boxes.apple.Utf8AppleDataBox;
import org.mp4parser.boxes.iso14496.part12.FileTypeBox;
import org.mp4parser.boxes.iso14496.part12.MetaBox;
import org.mp4parser.boxes.iso14496.part12.UserDataBox;
import org.mp4parser.boxes.threegpp.ts26244.AuthorBox;
import org.mp4parser.boxes.threegpp.ts26244.CopyrightBox;
import org.mp4parser.muxer.Movie;
import org.mp4parser.muxer.builder.DefaultMp4Builder;
import org.mp4parser.muxer.container.mp4.MovieCreator;

/**
 * Repackages the decoded .3g2 as MP4, replacing its brands and user data with metadata from
 * index.txt and description.txt.
 */
class Mp4Converter {
    /**
     * Limit on the MP4 base name, applied before ".mp4" is appended.
     */
    private static int FILENAMELENMAX = 100;

    public static DecKdrCore.DEC_KDR_RESULT Convert3g2toMp4(File outputDir, File tmpMusicFile, String outFileNm) {
        File tmpFile = DecryptFileManager.resolve3g2File(tmpMusicFile);
        if (tmpFile == null) {
            return DecKdrCore.DEC_KDR_RESULT.DEC_KDR_INTERNAL_ERR;
        }
        String outputMP4Path;

        String srcPath = tmpFile.getPath();
        String srcFileNm = tmpFile.getName();
        // E.g. "track01.3g2" with outFileNm "song" gives "track01_song".
        String mp4FileNm = srcFileNm.substring(0, srcFileNm.lastIndexOf('.')) + "_" + outFileNm;
        // Cut to 100 characters, so the final name is at most 104 with the extension.
        if (mp4FileNm.length() > FILENAMELENMAX) {
            mp4FileNm = mp4FileNm.substring(0, FILENAMELENMAX);
        }
        outputMP4Path = outputDir + "/" + mp4FileNm + ".mp4";

        // To check the free size of the output directory
        long musicFileSize = tmpFile.length();

        try {
            Movie movie = BrandedMovie.build(srcPath);
            // The builder reads the metadata from the working folder when it is constructed here.
            Container container = new UtaPassBuilder(tmpMusicFile).build(movie);
            List<FileTypeBox> boxes = container.getBoxes(FileTypeBox.class);
            FileTypeBox ftyp = boxes.get(0);
            ftyp.getMajorBrand();
            for (String b : ftyp.getCompatibleBrands()) {
            }

            // debugging
            dump((BasicContainer) container, "");

            FileOutputStream fos = new FileOutputStream(new File(outputMP4Path));

            // Written straight into outputDir; on IOException the partial file is deleted below.
            try {
                container.writeContainer(fos.getChannel());
            } finally {
                fos.close();
            }
        } catch (IOException e) {
            e.printStackTrace();

            DecKdrCore.DEC_KDR_RESULT decKddiErrCode = DecKdrCore.DEC_KDR_RESULT.DEC_KDR_INTERNAL_ERR;
            
            // Check the remaining size of music
            if (outputDir.getFreeSpace() < musicFileSize) {
                outputDir.getFreeSpace(); // Area that can be saved
                decKddiErrCode = DecKdrCore.DEC_KDR_RESULT.DEC_KDR_DECFILE_MEM_ERR;
            }
            
            // Release area (delete if after the conversion process fails)
            File exportedMP4 = new File(outputMP4Path);
            exportedMP4.delete();

            return decKddiErrCode;
        }

        return DecKdrCore.DEC_KDR_RESULT.DEC_KDR_SUCCESS;
    }

    private static void dump(BasicContainer container, String tab) {
        List<Box> boxes = container.getBoxes();
        for (Box box : boxes) {
            box.getType();
            box.getSize();
            box.toString();
            if (box instanceof BasicContainer) {
                dump((BasicContainer) box, tab + "\t");
            }
        }
    }

    /**
     * Builder that rewrites the compatible brands and supplies its own udta box.
     */
    public static class UtaPassBuilder extends DefaultMp4Builder {

        private final KdrMeta kdrMeta;
        private UtaPassBuilder(File tmpDir) {
            this.kdrMeta = new KdrMeta(tmpDir);
        }

        @Override
        public FileTypeBox createFileTypeBox(Movie movie) {
            // Rewrites "3g2a" to "3g2b" and "mp42" to "mp41"; all other brands are kept in their
            // original order.
            List<String> minorBrands = new ArrayList<String>();
            for (String brand : ((BrandedMovie) movie).getCompatibleBrands()) {
                if (brand.equals("3g2a")) {
                    brand = "3g2b";
                } else if (brand.equals("mp42")) {
                    brand = "mp41";
                }
                minorBrands.add(brand);
            }
            // The major brand is kept as it is; the minor version is set to 1.
            return new FileTypeBox(((BrandedMovie) movie).getMajorBrand(), 1, minorBrands);
        }

        @Override
        public ParsableBox createUdta(Movie movie) {
            return kdrMeta.toUserDataBox();
        }
    }

    /**
     * Metadata for the decoded folder, parsed once in the constructor.
     */
    public static class KdrMeta {
        private File tmpDir;
        private HashMap<String, String> descriptionMap;
        // meta information
        private String mediaPath;
        /**
         * True when the media entry's fourth field in index.txt starts with "audio".
         */
        private boolean isAudio;
        private boolean hasJacket;

        private KdrMeta(File tmpDir) {
            this.tmpDir = tmpDir;
            this.descriptionMap = new HashMap<>();
            init();
        }

        private String getAlbumTitle() {
            return getDescValue("album_title");
        }

        private String getArtist() {
            return getDescValue("artist");
        }

        private String getAuthor() {
            return getDescValue("author");
        }

        private String getCopyright() {
            return getDescValue("copyright");
        }

        /**
         * A missing key reads as an empty string, so the box setters never receive null.
         */
        private String getDescValue(String key) {
            String value = descriptionMap.get(key);
            if (value == null) {
                value = "";
            }

            return value;
        }

        public File getMediaFile() {
            return new File(tmpDir, mediaPath);
        }

        private String getGenre() {
            return getDescValue("genre");
        }

        private String getKanaAlbumTitle() {
            return getDescValue("kana_album_title");
        }

        private String getKanaArtist() {
            return getDescValue("kana_artist");
        }

        private String getKanaTitle() {
            return getDescValue("kana_title");
        }

        private String getMmid() {
            return getDescValue("mmid");
        }

        private String getPublisher() {
            return getDescValue("publisher");
        }

        private String getTime() {
            return getDescValue("time");
        }

        private String getTitle() {
            return getDescValue("title");
        }

        private String getTrackNumber() {
            return getDescValue("track_number");
        }

        public boolean isAudio() {
            return isAudio;
        }

        /**
         * Only index.txt lines with exactly four comma-separated fields are used, and the first
         * field names a file. Lines with any other count are skipped. If index.txt cannot be read,
         * the error is printed and the metadata stays empty.
         */
        private void init() {
            BufferedReader br = null;
            try {
                br = new BufferedReader(new FileReader(new File(tmpDir, "index.txt")));
                String aLine;
                while ((aLine = br.readLine()) != null) {
                    String[] fields = aLine.split(",");
                    if (fields.length == 1) {
                        continue;
                    }
                    if (fields.length == 4) {
                        // Matches on "3g2" without the dot; if several lines match, the last one
                        // sets mediaPath and isAudio.
                        if (fields[0].endsWith("3g2")) {
                            mediaPath = fields[0];
                            isAudio = fields[3].startsWith("audio");
                        } else if ("jacket.jpg".equals(fields[0])) {
                            hasJacket = true;
                        } else if ("description.txt".equals(fields[0])) {
                            // description.txt is read only when index.txt lists it; otherwise
                            // every description value is empty.
                            loadDescription();
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (br != null) {
                    try {
                        br.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        private void loadDescription() {
            try {
                byte[] bytes = IOUtil.loadFileAsByteArray(new File(tmpDir, "description.txt"));
                // description.txt is decoded as Shift_JIS, and CRLF is normalised so values carry
                // no trailing "\r".
                String cnt = new String(bytes, Charset.forName("Shift_JIS"))
                        .replace("\r\n", "\n");
                String[] lines = cnt.split("\n");
                for (String aLine : lines) {
                    String key, value;
                    int idx = aLine.indexOf(',');
                    if (idx != -1) {
                        // Limit 2 keeps commas inside the value, e.g. "title,A,B" gives key
                        // "title" and value "A,B"; a repeated key keeps its last value.
                        String[] fields = aLine.split(",", 2);
                        key = fields[0];
                        value = fields[1];
                        descriptionMap.put(key, value);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        /**
         * UdtaBox
         * - CopyrightBox
         * - AuthorBox
         * - MetaBox
         * – ilst
         * – ?nam – Movie Name
         * – ?ART – Artist
         * – trkn – Track Number
         * – ?alb – Album
         * – covr – jacket
         * – ?gen – genre
         * – sonm – sortkey of name
         * – soal – sortkey of album
         * – soar – sortkey of artist
         * – ?pub – publisher
         */
        private UserDataBox toUserDataBox() {
            UserDataBox udta = new UserDataBox();

            // metaBox holds the ilst box.
            MetaBox meta = new MetaBox();

            // CopyrightBox
            CopyrightBox cprtOriginalBox = new CopyrightBox();
            cprtOriginalBox.setCopyright(getCopyright());
            cprtOriginalBox.setLanguage("jpn");
            udta.addBox(cprtOriginalBox);

            // AuthorBox
            AuthorBox author = new AuthorBox();
            author.setAuthor(getAuthor());
            author.setLanguage("jpn");
            udta.addBox(author);

            // ItemListBox
            AppleItemListBox itemListBox = new AppleItemListBox();

            // <title>
            Utf8AppleDataBox nameBox = new AppleNameBox();
            nameBox.setValue(getTitle());
            itemListBox.addBox(nameBox);

            // <genre>
            AppleGenreBox genreBox = new AppleGenreBox();
            genreBox.setValue(getGenre());
            genreBox.setDataCountry(11);
            genreBox.setDataLanguage(11);
            itemListBox.addBox(genreBox);

            // <track_number>
            AppleTrackNumberBox trackBox = new AppleTrackNumberBox();
            // A missing track_number gives 0; any other value must parse as an int.
            trackBox.setA(getTrackNumber().equals("") ? 0 : Integer.parseInt(getTrackNumber()));
            trackBox.setDataCountry(11);
            trackBox.setDataLanguage(11);
            itemListBox.addBox(trackBox);

            // <artist>
            AppleArtistBox artistBox = new AppleArtistBox();
            artistBox.setValue(getArtist());
            artistBox.setDataCountry(11);
            artistBox.setDataLanguage(11);
            itemListBox.addBox(artistBox);

            // <album_title>
            Utf8AppleDataBox albumBox = new AppleAlbumBox();
            albumBox.setValue(getAlbumTitle());
            itemListBox.addBox(albumBox);

            // Jacket binary
            if (getJacketData() != null) {
                AppleCoverBox coverBox = new AppleCoverBox();
                coverBox.setJpg(getJacketData());
                itemListBox.addBox(coverBox);
            }

            // <kana_title>
            AppleSortTitleBox sortTitleBox = new AppleSortTitleBox();
            sortTitleBox.setValue(getKanaTitle());
            sortTitleBox.setDataCountry(11);
            sortTitleBox.setDataLanguage(11);
            itemListBox.addBox(sortTitleBox);

            // <kana_artist>
            AppleSortArtistBox sortArtistBox = new AppleSortArtistBox();
            sortArtistBox.setValue(getKanaArtist());
            sortArtistBox.setDataCountry(11);
            sortArtistBox.setDataLanguage(11);
            itemListBox.addBox(sortArtistBox);

            // <kana_album_title>
            AppleSortAlbumBox sortAlbumBox = new AppleSortAlbumBox();
            sortAlbumBox.setValue(getKanaAlbumTitle());
            sortAlbumBox.setDataCountry(11);
            sortAlbumBox.setDataLanguage(11);
            itemListBox.addBox(sortAlbumBox);

            // <genre>
            AppleGenreBox genreBox2 = new AppleGenreBox();
            genreBox2.setValue(getGenre());
            genreBox2.setDataCountry(11);
            genreBox2.setDataLanguage(11);
            itemListBox.addBox(genreBox2);

            // <publisher>
            ApplePublisherBox publisherBox = new ApplePublisherBox();
            publisherBox.setValue(getPublisher());
            publisherBox.setDataCountry(11);
            publisherBox.setDataLanguage(11);
            itemListBox.addBox(publisherBox);

            // Add ilst to metaBox.
            meta.addBox(itemListBox);

            // Add metaBox to udta.
            udta.addBox(meta);

            Log.e("UDTA", "size: " + udta.getSize());
            return udta;
        }

        /**
         * Returns null when index.txt did not list the jacket or reading it fails.
         */
        public byte[] getJacketData() {
            if (!hasJacket) {
                return null;
            }
            try {
                return IOUtil.loadFileAsByteArray(new File(tmpDir, "jacket.jpg"));
            } catch (IOException e) {
                e.printStackTrace();
            }

            return null;
        }
    }
}
