/*
 * Converts radio API entities and recently-played database rows into RadioInfo, station, program
 * and program-history models. Private helpers turn station and program beans into models for every
 * path. appendTrackInfo then fills track-like fields (name, duration, artist, cover, streaming
 * property) on a RadioInfo in place. Top-radio entries, the four-argument builder and cursor rows
 * go through it, but the timetable mapping does not. Program history maps each song to a
 * PlaylistTrack through a newly created StreamAudioMapper and numbers tracks from 1.
 */
package com.lanretix.android.UtaPass.data.mapper

import com.lanretix.android.UtaPass.data.api.entity.entrance.StreamAudioBean
import com.lanretix.android.UtaPass.data.api.entity.radio.ProgramHistoryEntity
import com.lanretix.android.UtaPass.data.api.entity.radio.RadioProgramBean
import com.lanretix.android.UtaPass.data.api.entity.radio.RadioProgramEntity
import com.lanretix.android.UtaPass.data.api.entity.radio.RadioStationBean
import com.lanretix.android.UtaPass.data.api.entity.radio.RadioStationEntity
import com.lanretix.android.UtaPass.data.api.entity.radio.TimetableEntity
import com.lanretix.android.UtaPass.data.api.entity.radio.TopRadioEntity
import com.lanretix.android.UtaPass.data.db.internal.model.RecentlyPlayedRadioTable
import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import com.lanretix.android.UtaPass.data.model.library.MimeType
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.model.radio.GuestInfo
import com.lanretix.android.UtaPass.data.model.radio.ProgramDescriptionInfo
import com.lanretix.android.UtaPass.data.model.radio.ProgramHistoryInfo
import com.lanretix.android.UtaPass.data.model.radio.ProgramInfo
import com.lanretix.android.UtaPass.data.model.radio.ProgramPlaylistInfo
import com.lanretix.android.UtaPass.data.model.radio.RadioDjInfo
import com.lanretix.android.UtaPass.data.model.radio.RadioInfo
import com.lanretix.android.UtaPass.data.model.radio.RadioProgramInfo
import com.lanretix.android.UtaPass.data.model.radio.RadioStationInfo
import com.lanretix.android.UtaPass.data.model.radio.TopRadioListInfo
import com.lanretix.android.UtaPass.data.model.scanner.FilePath
import com.lanretix.android.UtaPass.data.model.scanner.StorageInfo

class RadioMapper {

    fun toRadioInfo(
        timetableEntity: TimetableEntity?
    ): RadioInfo? = if (timetableEntity != null) {
        // Listener count is fixed at 0 and track fields stay unset; a null program in the
        // timetable gives a null radioProgram.
        RadioInfo(
            radioStation = toRadioStationInfo(timetableEntity.data.station),
            radioProgram = toRadioProgramInfo(timetableEntity.data.program),
            listenerCount = 0
        )
    } else {
        null
    }

    fun toTopRadioListInfo(
        radioEntity: TopRadioEntity?,
        moduleName: String
    ) : TopRadioListInfo? {
        // Every radio passes through appendTrackInfo while the list is built, before expiredTime
        // is checked; missing top radios give an empty list.
        val radioList = ArrayList<RadioInfo>(
            radioEntity?.dataBean?.topRadios?.radios?.size ?: 0
        ).apply {
            radioEntity?.dataBean?.topRadios?.radios?.forEach {
                add(toRadioInfo(it))
            }
        }

        return TopRadioListInfo(
            radioList = radioList,
            expireTime = radioEntity?.dataBean?.topRadios?.expiredTime ?: return null,
            moduleName = moduleName
        )
    }

    fun toRadioInfo(
        radioStationInfo: RadioStationInfo,
        radioProgramInfo: RadioProgramInfo,
        listenCount: Int,
        isRecentlyPlayed: Boolean
    ): RadioInfo = appendTrackInfo(
        RadioInfo(
            radioStationInfo,
            radioProgramInfo,
            listenCount,
            isRecentlyPlayed
        )
    )

    fun toRadioInfoList(
        recentlyCursor: RecentlyPlayedRadioTable.Cursor
    ): List<RadioInfo> = if (recentlyCursor.count == 0) {
        emptyList()
    } else {
        ArrayList<RadioInfo>().also { list ->
            if (!recentlyCursor.moveToFirst()) {
                return@also
            }

            // The do-while reads the current row before advancing, so the first row is included
            // and the loop stops once moveToNext returns false.
            do {
                list.add(appendTrackInfo(toRadioInfo(recentlyCursor)))
            } while (recentlyCursor.moveToNext())
        }
    }

    /**
     * A null entity, null data or null station list gives an empty list; otherwise each station
     * bean maps one to one.
     */
    fun toRadioStationInfoList(radioStationEntity: RadioStationEntity?) =
        radioStationEntity?.data?.stations?.map {
            toRadioStationInfo(it)
        } ?: emptyList()

    fun toRadioProgramInfo(radioProgramEntity: RadioProgramEntity?) = toRadioProgramInfo(
        radioProgramEntity?.data?.programBean
    )

    fun toProgramHistoryInfo(programHistoryEntity: ProgramHistoryEntity?): ProgramHistoryInfo? {
        // A missing entity or missing data returns null rather than an empty history.
        val programHistoryDataBean = programHistoryEntity?.data ?: return null

        val programList = ArrayList<ProgramInfo>(programHistoryDataBean.history.size)
        // The zero-based index is passed on so toPlaylistTrack can number songs from 1 and vary
        // their ids.
        programHistoryDataBean.history.forEachIndexed { index, programBean ->
            programList.add(toProgram(index, programBean))
        }

        return toProgramHistoryInfo(programHistoryDataBean, programList)
    }

    /**
     * Returns a new list holding the same RadioInfo objects, each changed in place by the
     * single-item overload, so the inputs change too.
     */
    fun appendTrackInfo(radioInfoList: List<RadioInfo>): List<RadioInfo> =
        ArrayList<RadioInfo>(radioInfoList.size).also { list ->
            radioInfoList.forEach {
                list.add(appendTrackInfo(it))
            }
        }

    /**
     * also returns the given instance, so callers see their own RadioInfo changed. With no
     * program, trackName becomes null and duration, artist and cover keep their values.
     */
    fun appendTrackInfo(radioInfo: RadioInfo): RadioInfo = radioInfo.also {
        it.trackName = it.radioProgram?.name
        it.radioProgram?.let { program ->
            it.duration = ((program.endTime - program.startTime) * 1000).toInt()
        }
        // Only a non-empty DJ list changes artist and album: DJ names A and B become "A / B", and
        // the cover is the first DJ's photo.
        it.radioProgram?.djInfoList?.takeIf { djInfoList -> djInfoList.isNotEmpty() }?.let { djInfoList ->
            it.artist.name = djInfoList.map { dj -> dj.name }.joinToString(" / ")
            it.album.cover = djInfoList[0].photoUrl
        }
        // The station's streaming URL fills both path fields of the FilePath, paired with stream
        // storage; every other property argument is a fixed value.
        it.property =
            TrackProperty(
                MimeType(1, ""),
                1048576,
                FilePath(
                    it.radioStation.streamingUrl,
                    StorageInfo.createStreamStorage(),
                    it.radioStation.streamingUrl),
                -1L,
                "",
                ""
            )
    }

    private fun toProgram(index: Int, programBean: ProgramHistoryEntity.ProgramBean) = ProgramInfo(
        songName = programBean.songName,
        artistName = programBean.artistName,
        onAirTime = programBean.onAirTime,
        song = toPlaylistTrack(index, programBean.song)
    )

    private fun toProgramHistoryInfo(
        programHistoryDataBean: ProgramHistoryEntity.DataBean,
        programList: MutableList<ProgramInfo>
    ) = ProgramHistoryInfo(
        programPlaylistInfo = programHistoryDataBean.playlistId?.let {
            ProgramPlaylistInfo(it)
        },

        programDescriptionInfo = ProgramDescriptionInfo(
            title = programHistoryDataBean.title,
            description = programHistoryDataBean.description
        ),

        programInfoList = programList
    )

    /**
     * A null bean list returns an empty list through the elvis return inside the capacity
     * argument; otherwise DJs map in order.
     */
    private fun toRadioDjList(djBeanList: List<RadioProgramBean.DjBean>?): List<RadioDjInfo> { return ArrayList<RadioDjInfo>(
        djBeanList?.size ?: return emptyList()
    ).also { list ->
        djBeanList.forEach {
            list.add(toRadioDj(it))
        }
    } }

    private fun toRadioDj(djBean: RadioProgramBean.DjBean) = RadioDjInfo(
        name = djBean.name,
        photoUrl = djBean.photoUrl
    )

    /**
     * Handles null the same way as toRadioDjList and keeps only each guest's name.
     */
    private fun toGuestDjList(guestList: List<RadioProgramBean.GuestBean>?): List<GuestInfo> { return ArrayList<GuestInfo>(
        guestList?.size ?: return emptyList()
    ).also { list ->
        guestList.forEach {
            list.add(toRadioGuest(it))
        }
    } }

    private fun toRadioGuest(guestBean: RadioProgramBean.GuestBean) = GuestInfo(
        name = guestBean.name
    )

    /**
     * The listener count comes from the bean, and track fields are filled before the result is
     * returned.
     */
    private fun toRadioInfo(
        radioBean: TopRadioEntity.RadioBean
    ): RadioInfo = appendTrackInfo(
        RadioInfo(
            radioStation = toRadioStationInfo(radioBean.station), // station
            radioProgram = toRadioProgramInfo(radioBean.program), // program
            listenerCount = radioBean.listenerCount
        )
    )

    private fun toPlaylistTrack(
        index: Int,
        song: StreamAudioBean?
    ): PlaylistTrack? {
        // Tracks are numbered from 1, so index 0 becomes trackIndex 1.
        val trackIndex = index + 1
        return song?.let {
            // A new StreamAudioMapper is created for each song; a null song gives a null track.
            StreamAudioMapper().toStreamAudio(it).run {
                PlaylistTrack(
                    (property.encryptedSongId.hashCode() + trackIndex).toLong(), // id
                    property, // property
                    this, // audio
                    null, // album
                    trackIndex // index
                )
            }
        }
    }

    /**
     * Only station columns are read from a row, so the program is null and the listener count is
     * 0; appendTrackInfo then leaves duration, artist and cover unchanged.
     */
    private fun toRadioInfo(
        cursor: RecentlyPlayedRadioTable.Cursor
    ): RadioInfo = RadioInfo(
        radioStation = RadioStationInfo(
            id = cursor.radioId,
            name = cursor.name,
            bwLogoUrl = cursor.bwLogo,
            colorLogoUrl = cursor.colorLogo,
            streamingUrl = cursor.streamingUrl,
            category = cursor.category,
            adBean = RadioStationInfo.RadioStationAdInfo(
                adswizzServer = cursor.adsWizzServer,
                companionZoneId = cursor.companionZoneId,
                fallbackZoneId = cursor.fallbackZoneId
            )
        ),

        radioProgram = null,
        listenerCount = 0
    )

    private fun toRadioStationInfo(
        radioStationBean: RadioStationBean
    ) = RadioStationInfo(
        id = radioStationBean.id,
        name = radioStationBean.name,
        bwLogoUrl = radioStationBean.bwLogoUrl,
        colorLogoUrl = radioStationBean.colorLogoUrl,
        streamingUrl = radioStationBean.streamingUrl,
        category = radioStationBean.category,
        adBean = toRadioStationAdInfo(radioStationBean.adBean)
    )

    private fun toRadioStationAdInfo(
        adBean: RadioStationBean.AdBean
    ) = RadioStationInfo.RadioStationAdInfo(
        adswizzServer = adBean.adswizzServer,
        companionZoneId = adBean.companionZoneId,
        fallbackZoneId = adBean.fallbackZoneId
    )

    /**
     * A null bean gives null; null DJ or guest lists become empty lists, so a mapped program holds
     * no null lists.
     */
    private fun toRadioProgramInfo(
        radioProgramBean: RadioProgramBean?
    ): RadioProgramInfo? = if (radioProgramBean != null) {
        RadioProgramInfo(
            id = radioProgramBean.id,
            name = radioProgramBean.name,
            info = radioProgramBean.info,
            startTime = radioProgramBean.startTime,
            endTime = radioProgramBean.endTime,
            djInfoList = toRadioDjList(radioProgramBean.djBean),
            logo = radioProgramBean.logo,
            guestInfoList = toGuestDjList(radioProgramBean.guests)
        )
    } else {
        null
    }
}
