package com.lanretix.android.UtaPass.data.model.live;

import java.util.Date;
import java.util.List;

/**
 * One program (stage) of a live event, filled by LiveEventMapper from a ProgramBean. Times are
 * already in milliseconds. viewAngles is an immutable empty list when the program has none;
 * GetLiveProgramUIDataUseCase removes 360 angles from it (and clears has360ViewAngle) on devices
 * without a gyroscope.
 */
public class LiveEventProgramInfo {
    public String id;

    public String title;

    public String description;

    public String type;

    public String stage;

    public LiveEventURLInfo coverInfo;

    public boolean has360ViewAngle;

    /**
     * The artist id that following the program refers to.
     */
    public String msno;

    public List<LiveViewAngle> viewAngles;

    public Date startedDate;

    public Date endedDate;

    public Date updatedDate;

    @Override
    public String toString() {
        return "LiveEventProgramInfo{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", type='" + type + '\'' +
                ", stage='" + stage + '\'' +
                ", has360ViewAngle=" + has360ViewAngle +
                ", viewAngles=" + viewAngles +
                '}';
    }
}
