/*
 * Describes the recently played radio table: its name, its column names, a cursor wrapper that
 * reads each column as a typed value, and the query that lists rows newest first. Callers run the
 * SQL from SQL_GET_RECENTLY_PLAYED_DATA and pass the resulting cursor to Cursor.wrap to read the
 * rows.
 */
package com.lanretix.android.UtaPass.data.db.internal.model;

import android.database.CursorWrapper;

import com.lanretix.android.UtaPass.common.util.SQLStringBuilder;

public class RecentlyPlayedRadioTable
{
    public static final String NAME = "recently_played_radio";

    public static class Field
    {
        public static final String radioId = "radio_id";
        public static final String name = "name";
        public static final String bwLogoUrl = "bw_logo_url";
        public static final String colorLogoUrl = "color_logo_url";
        public static final String streamingUrl = "streaming_url";
        public static final String played_time = "played_time";
        public static final String adswizzServer = "adswizz_server";
        public static final String companionZoneId = "companion_zone_id";
        public static final String fallbackZoneId = "fallback_zone_id";
        public static final String category = "category";
    }

    public static class Cursor extends CursorWrapper
    {
        /**
         * Indices are looked up once per wrapper. Field initializers run after super(cursor), so
         * the wrapped cursor's columns are already known. A column missing from the result gives
         * -1 from getColumnIndex.
         */
        private final int RADIO_ID_INDEX = getColumnIndex( Field.radioId );
        private final int NAME_INDEX = getColumnIndex( Field.name );
        private final int BW_LOGO_URL_INDEX = getColumnIndex( Field.bwLogoUrl );
        private final int COLOR_LOGO_URL_INDEX = getColumnIndex( Field.colorLogoUrl );
        private final int STREAMING_URL_INDEX = getColumnIndex( Field.streamingUrl );
        private final int PLAYED_TIME_INDEX = getColumnIndex( Field.played_time );
        private final int ADSWIZZ_SERVER_INDEX = getColumnIndex( Field.adswizzServer );
        private final int COMPANION_ZONE_ID_INDEX = getColumnIndex( Field.companionZoneId );
        private final int FALLBACK_ZONE_ID_INDEX = getColumnIndex( Field.fallbackZoneId );
        private final int CATEGORY_INDEX = getColumnIndex( Field.category );

        private Cursor( android.database.Cursor cursor )
        {
            super( cursor );
        }

        /**
         * A null cursor gives null rather than a wrapper, so callers check the result before
         * reading from it.
         */
        public static Cursor wrap( android.database.Cursor cursor )
        {
            return cursor == null ? null : new Cursor( cursor );
        }

        public String getRadioId()
        {
            return this.getString( RADIO_ID_INDEX );
        }

        public String getName()
        {
            return this.getString( NAME_INDEX );
        }

        public String getBwLogo()
        {
            return this.getString( BW_LOGO_URL_INDEX );
        }

        public String getColorLogo()
        {
            return this.getString( COLOR_LOGO_URL_INDEX );
        }

        public String getStreamingUrl()
        {
            return this.getString( STREAMING_URL_INDEX );
        }

        /**
         * played_time is the only column read as a long, and it is also the sort key of the query
         * below.
         */
        public long getPlayedTime()
        {
            return this.getLong( PLAYED_TIME_INDEX );
        }

        public String getAdsWizzServer()
        {
            return this.getString( ADSWIZZ_SERVER_INDEX );
        }

        public String getCompanionZoneId()
        {
            return this.getString( COMPANION_ZONE_ID_INDEX );
        }

        public String getFallbackZoneId()
        {
            return this.getString( FALLBACK_ZONE_ID_INDEX );
        }

        public String getCategory()
        {
            return this.getString( CATEGORY_INDEX );
        }
    }

    /**
     * Selects every column, ordered by played_time descending. A positive limitedRows caps the
     * result; for example, 5 returns the five most recently played rows. Zero or a negative value
     * adds no limit, so all rows are returned.
     */
    public static String SQL_GET_RECENTLY_PLAYED_DATA( int limitedRows )
    {
        SQLStringBuilder builder = new SQLStringBuilder()
                .select( new String[]{ "*" } )
                .from( NAME )
                .orderBy( SQLStringBuilder.Clause.Desc( Field.played_time ) );

        if ( limitedRows > 0 )
        {
            builder.limit( limitedRows );
        }

        return builder.build();

    }
}
