/*
 * Builds a dialog for picking the text and audio tracks of media playing over a cast session. ta
 * prepares the state: it checks the session and remote client, takes the initially selected ids,
 * and splits the media's tracks into audio and text lists, putting a "none" row before the text
 * tracks. xc builds tabbed lists from that state, so ta must run first. applyTrackSelection,
 * called from the positive-button listener, sends the chosen ids to the remote client.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TabHost.TabSpec;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.MediaTrack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.lanretix.android.UtaPass.R;

public class TrackSelectionDialogFragment extends BaseDialogFragment {

    /**
     * When set, its tracks are used instead of the media info held by the remote client.
     */
    @Nullable
    public MediaInfo mediaInfo;
    @Nullable
    public RemoteMediaClient remoteMediaClient;
    /**
     * Set false whenever a check in ta fails; applyTrackSelection then only closes the dialog.
     */
    @Ri4
    public boolean mediaTracksAvailable;
    @Ri4
    public List<MediaTrack> audioTracks;
    @Ri4
    public List<MediaTrack> textTracks;
    @Nullable
    public Dialog dialog;
    /**
     * The ids selected when the dialog opens. They preselect rows, and any of them not found in
     * either list are kept when the choice is applied.
     */
    @Nullable
    public long[] selectedTrackIds;
    /**
     * When non-null, takes priority over the ids in the remote media status.
     */
    public long[] initialTrackIds;

    @Deprecated
    public TrackSelectionDialogFragment(){
        super();
    }

    public TrackSelectionDialogFragment(MediaInfo info, long[] ids) {
        mediaInfo = info;
        initialTrackIds = ids;
    }

    @NonNull
    public static TrackSelectionDialogFragment newInstance() {
        return new TrackSelectionDialogFragment();
    }

    @Deprecated
    @NonNull
    public static TrackSelectionDialogFragment newInstance(@NonNull MediaInfo info, @NonNull long[] ids){
        return new TrackSelectionDialogFragment(info, ids);
    }

    public static Dialog dialogOf(TrackSelectionDialogFragment fragment) {
        return fragment.dialog;
    }

    // Clears the current dialog; the passed dialog is ignored.
    public static void clearDialog(TrackSelectionDialogFragment fragment, Dialog dialog) {
        fragment.dialog = null;
    }

    /**
     * When F9() holds, clears the dialog's dismiss message before the base teardown runs.
     */
    @Override
    public void Aa() {
        Dialog dialog = tc();
        if(dialog!=null&&F9())
            dialog.setDismissMessage(null);

        super.Aa();
    }

    @Override
    public void ta(@Nullable Bundle savedInstanceState) {
        super.ta(savedInstanceState);

        // Starts as available; each early return below sets it back to false.
        mediaTracksAvailable = true;


        // These are reset first, so even after an early return xc finds empty lists and
        // applyTrackSelection finds an empty id array, not null.
        audioTracks=new ArrayList<>();
        textTracks=new ArrayList<>();
        selectedTrackIds = new long[0];


        // Requires a session whose e() is true.
        CastSession session = CastContext.k(h9()).i().d();
        if(session==null||!session.e()){
            mediaTracksAvailable = false;
            return;
        }

        remoteMediaClient = session.D();
        // Also requires r() to be true and k() to be non-null.
        if(remoteMediaClient==null||!remoteMediaClient.r()||remoteMediaClient.k()==null){
            mediaTracksAvailable = false;
            return;
        }

        // If there are no initial ids and the media status is null, selectedTrackIds stays empty.
        if (initialTrackIds != null) {
            selectedTrackIds = initialTrackIds;
        } else {
            MediaStatus mediaStatus = remoteMediaClient.m();
            if (mediaStatus != null) {
                selectedTrackIds = mediaStatus.m2();
            }
        }

        MediaInfo info = null;
        if (mediaInfo != null) {
            info = mediaInfo;
        } else {
            info = remoteMediaClient.k();
        }

        List<MediaTrack> mediaTracks = null;

        if(info==null){
            mediaTracksAvailable = false;
            return;
        }else{
            mediaTracks = info.Z2();
            if(mediaTracks == null){
                mediaTracksAvailable = false;
                return;
            }
        }

        // Type 2 tracks go to audioTracks and type 1 tracks to textTracks; tracks of any other
        // type are dropped.
        audioTracks=filterTracksByType(mediaTracks, 2);
        textTracks=filterTracksByType(mediaTracks, 1);

        // The "none" row has id -1 and is added only when there is at least one real text track,
        // so textTracks holds either zero rows or at least two.
        if (!textTracks.isEmpty()) {
            textTracks.add(0, new MediaTrack.a(-1L, 1)
                    .g(b9().getString(R.string.text_track_none))
                    .i(2)
                    .b("")
                    .a());
        }
    }

    @NonNull
    @Override
    public Dialog xc(@Nullable Bundle savedInstanceState) {
        View dialogView = b9().getLayoutInflater().inflate(R.layout.dialog_track_selection, null);

        // If no selected id matches, text falls back to row 0, the "none" row, and audio falls
        // back to -1, so no audio row is selected. For example, with text rows [none, 5, 7] and
        // selected ids {7}, textIndex is 2.
        final int textIndex=findSelectedTrackIndex(textTracks, selectedTrackIds, 0);
        final int audioIndex=findSelectedTrackIndex(audioTracks, selectedTrackIds, -1);

        TrackListAdapter3 textAdapter=new TrackListAdapter3(b9(), textTracks, textIndex);
        TrackListAdapter3 audioAdapter=new TrackListAdapter3(b9(), audioTracks, audioIndex);

        AlertDialog.Builder builder=new AlertDialog.Builder(b9());

        ListView text=(ListView) dialogView.findViewById(R.id.text_list);
        ListView audio=(ListView) dialogView.findViewById(R.id.audio_list);

        final TabHost tabHost = (TabHost)dialogView.findViewById(R.id.tabhost);
        tabHost.setup();
        // The text tab is added only when the text adapter reports at least one row.
        if (textAdapter.getCount() == 0) {
            text.setVisibility(View.INVISIBLE);
        } else {
            text.setAdapter(textAdapter);

            TabSpec textSpec = tabHost.newTabSpec("textTab");
            textSpec.setContent(R.id.text_list);
            textSpec.setIndicator(b9().getString(R.string.text_tab_title));
            tabHost.addTab(textSpec);
        }

        // The audio tab is shown only when the adapter reports two or more rows, so a single audio
        // track gives no tab.
        if (audioAdapter.getCount() <= 1) {
            audio.setVisibility(View.INVISIBLE);
        } else {
            audio.setAdapter(audioAdapter);

            TabSpec audioSpec = tabHost.newTabSpec("audioTab");
            audioSpec.setContent(R.id.audio_list);
            audioSpec.setIndicator(b9().getString(R.string.audio_tab_title));
            tabHost.addTab(audioSpec);
        }

        builder.setView(dialogView)
                .setPositiveButton(b9().getString(R.string.dialog_positive_button), new ApplyTracksClickListener(this, textAdapter, audioAdapter))
                        .setNegativeButton(R.string.dialog_negative_button, new CancelTracksClickListener(this));

        // Cancels any earlier dialog before replacing it, so the fragment holds at most one.
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
        dialog = builder.create();
        return dialog;
    }

    /**
     * A second call finds dialog null and does nothing.
     */
    public final void cancelDialog(){
        if(dialog!=null){
            dialog.cancel();
            dialog=null;
        }
    }

    // Sends the chosen text and audio tracks to the receiver, keeping selected tracks of other types.
    public static void applyTrackSelection(TrackSelectionDialogFragment track, TrackListAdapter3 textAdapter, TrackListAdapter3 audioAdapter){
        // If ta found no usable tracks, nothing is sent to the receiver.
        if(!track.mediaTracksAvailable){
            track.cancelDialog();
            return;
        }

        final RemoteMediaClient remoteMediaClient=ActionDispatcher.checkNotNull(track.remoteMediaClient);
        // r() is checked again at apply time; when it is false, nothing is sent.
        if(!remoteMediaClient.r()){
            track.cancelDialog();
            return;
        }

        List<Long> tracksSelected=new ArrayList<>();
        MediaTrack textTrackSelected=textAdapter.getSelectedTrack();
        // The "none" row has id -1, so choosing it adds no text id.
        if(textTrackSelected!=null&&textTrackSelected.T2()!=-1)
            tracksSelected.add(textTrackSelected.T2());

        MediaTrack audioTrackSelected=audioAdapter.getSelectedTrack();
        if(audioTrackSelected!=null)
            tracksSelected.add(audioTrackSelected.T2());

        // Keeps selected ids that are in neither list, such as tracks of other types. For example,
        // with audio ids {1, 2}, text ids {-1, 3} and selected ids {2, 3, 9}, picking text 3 and
        // audio 1 gives [3, 1, 9].
        if(track.selectedTrackIds!=null&&track.selectedTrackIds.length>0){
            //If there's old tracks that need to be retain
            HashSet<Long> trackIds=new HashSet<>();
            for(MediaTrack mediaTrack:track.audioTracks){
                trackIds.add(mediaTrack.T2());
            }
            for(MediaTrack mediaTrack:track.textTracks){
                trackIds.add(mediaTrack.T2());
            }

            //Populating list to check which track to retain
            for(long id:track.selectedTrackIds){
                if(!trackIds.contains(Long.valueOf(id)))
                    tracksSelected.add(Long.valueOf(id));
            }
        }

        long[] selectedTracks=new long[tracksSelected.size()];
        for(int i=0;i<tracksSelected.size();i++)
            selectedTracks[i]=tracksSelected.get(i).longValue();

        // Sorts the ids in ascending order before sending them; the example above becomes [1, 3,
        // 9].
        Arrays.sort(selectedTracks);

        remoteMediaClient.i0(selectedTracks);
        track.cancelDialog();
    }

    /**
     * Walks the tracks in list order and returns the index of the first track whose id is in
     * selectedIds. Returns defaultIndex when either argument is null or no track matches.
     */
    public static int findSelectedTrackIndex(List<MediaTrack> mediaTracks, @Nullable long[] selectedIds, int defaultIndex) {
        if(selectedIds==null||mediaTracks==null)
            return defaultIndex;

        for(int i=0;i<mediaTracks.size();i++){
            for(long id:selectedIds) {
                if(id==mediaTracks.get(i).T2()){
                    return i;
                }
            }
        }
        return defaultIndex;
    }

    /**
     * Keeps the tracks whose Y2() equals type, in their original order. A null tracks list throws.
     */
    public static ArrayList<MediaTrack> filterTracksByType(List<MediaTrack> tracks, int type) {
        ArrayList<MediaTrack> filteredTracks=new ArrayList<MediaTrack>();
        for (MediaTrack track : tracks)
            if (track.Y2() == type)
                filteredTracks.add(track);

        return filteredTracks;
    }
}
