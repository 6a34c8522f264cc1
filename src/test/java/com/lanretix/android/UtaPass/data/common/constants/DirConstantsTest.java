package com.lanretix.android.UtaPass.data.common.constants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.lanretix.android.UtaPass.data.model.scanner.FilePath;

import java.io.File;
import java.io.IOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Where the app keeps its files: DB backups and per-member download folders. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DirConstantsTest {

  @Rule public TemporaryFolder temp = new TemporaryFolder();

  @Test
  public void dbBackupIsFoundAgainByItsSchemaVersionOnly() throws IOException {
    File folder = new File(temp.getRoot(), "databases");
    File v4 = DirConstants.createDBBackupFile(folder, 4);
    File v5 = DirConstants.createDBBackupFile(folder, 5);
    assertTrue(v4.createNewFile());
    assertTrue(v5.createNewFile());
    assertTrue(new File(folder, "utapass_v3.db").createNewFile());

    assertEquals(v5, DirConstants.findDBBackupFile(folder, 5));
    assertEquals(v4, DirConstants.findDBBackupFile(folder, 4));
    assertNull(DirConstants.findDBBackupFile(folder, 6));
    assertNull(DirConstants.findDBBackupFile(new File(folder, "missing"), 5));
  }

  @Test
  public void myUtaAndOnDemandDownloadsOfAMemberNeverShareAFileOrStorage() {
    Application app = RuntimeEnvironment.getApplication();
    FilePath myUta = DirConstants.getMyUtaTrackPath(app, "member1", "42");
    FilePath onDemand = DirConstants.getOnDemandPath(app, "member1", "42");
    String memberDir = app.getFilesDir().getAbsolutePath() + File.separator + "member1" + File.separator;

    assertEquals(memberDir + "my_uta" + File.separator + "42", myUta.absoluteFilePath);
    assertEquals(memberDir + "on_demand" + File.separator + "42", onDemand.absoluteFilePath);
    assertNotEquals(myUta.storage.id, onDemand.storage.id);
    assertEquals(myUta.storage.mountPoint + myUta.relativeFilePath, myUta.absoluteFilePath);
    assertNotEquals(myUta.absoluteFilePath, DirConstants.getMyUtaTrackPath(app, "member2", "42").absoluteFilePath);
  }
}
