/*
 * Mutable request holder made of a type code (the TYPE_ constants run from 0 to 5) plus, depending
 * on the constructor, a ScheduleList, an index, or search terms for song, artist, album and
 * keyword. Fields a constructor does not set stay null, or 0 for index.
 */
package unnamed;

public   class SpSongRequest {
    // Request types.
    public final static int TYPE_0=0;
    public final static int TYPE_1=1;
    public final static int TYPE_2=2;
    public final static int TYPE_3=3;
    public final static int TYPE_4=4;
    public final static int TYPE_5=5;


    /**
     * Every constructor overwrites this, and none checks it against the TYPE_ constants.
     */
    public  int type=0;
    public  int index=0;
    public  String searchSongName;
    public  String searchArtistName;
    public  String searchAlbumName;
    public  String searchKeyword;

    public ScheduleList spSongList;




    public SpSongRequest(int type) {
        this.type = type;
    }

    public SpSongRequest(int type,ScheduleList spSongList){
        this.type = type;
        this.spSongList = spSongList;
    }

    public SpSongRequest(int type,String searchSongName,String searchArtistName,String searchAlbumName,String searchKeyword,ScheduleList spSongList){
        this.type = type;
        this.searchSongName=searchSongName;
        this.searchArtistName=searchArtistName;
        this.searchAlbumName=searchAlbumName;

        this.searchKeyword = searchKeyword;
        this.spSongList = spSongList;
    }

    public SpSongRequest(int type, int index) {
        this.type = type;
        this.index = index;
    }





}
