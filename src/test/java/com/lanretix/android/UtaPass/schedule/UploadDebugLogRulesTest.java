package com.lanretix.android.UtaPass.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nimbusds.jose.crypto.RSADecrypter;
import com.nimbusds.jwt.EncryptedJWT;
import com.zalleto.karuta.common.utils.system.SystemInfoProvider;
import com.zalleto.karuta.data.debuglog.dataSource.entity.UploadDebugLogConfigEntity;
import com.zalleto.karuta.data.debuglog.dataSource.entity.UploadDebugLogEntity;
import com.zalleto.karuta.data.debuglog.dataSource.entity.UploadDebugLogRecordEntity;
import com.zalleto.karuta.data.debuglog.info.DebugLogInfo;
import com.zalleto.karuta.data.debuglog.repository.DebugLogRepository;
import com.zalleto.karuta.data.debuglog.repository.UploadDebugLogRepository;
import com.zalleto.karuta.data.debuglog.useCase.implementation.UploadDebugLogUseCaseImpl;

import java.io.IOException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The rules the debug-log upload rests on: the server's config decides whether anything is sent; the logs older than its time go in
 * batches, each deleted only once sent; no key or a failed batch ends the run as a failure; a report is readable only
 * with the server's private key.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UploadDebugLogRulesTest {

  private final List<DebugLogInfo> stored = new ArrayList<>();
  private final List<UploadDebugLogEntity> sent = new ArrayList<>();
  private final List<String> asked = new ArrayList<>();
  private UploadDebugLogConfigEntity config = new UploadDebugLogConfigEntity(true, "r1", 1000L);
  private String publicKey = "KEY";
  private int failFromBatch = Integer.MAX_VALUE;

  @Test
  public void aReportNotAskedForSendsNothingAndCountsAsDone() throws Exception {
    config = new UploadDebugLogConfigEntity(false, "", 0L);
    log(10, 20);
    assertTrue(upload(1000));
    assertEquals(List.of("config"), asked);
    assertEquals(2, stored.size());
  }

  @Test
  public void theLogsBeforeTheServersTimeGoInBatchesEachDeletedOnceSent() throws Exception {
    log(10, 20, 30, 40, 50, 2000);
    assertTrue(upload(2));
    assertEquals(List.of("config", "key"), asked);
    assertEquals(List.of(List.of(10L, 20L), List.of(30L, 40L), List.of(50L)),
        sent.stream().map(e -> e.getRecords().stream().map(UploadDebugLogRecordEntity::getTimestampMillis).collect(Collectors.toList()))
            .collect(Collectors.toList()));
    assertEquals("r1", sent.get(0).getReportId());
    assertEquals("device-1", sent.get(0).getDeviceId());
    assertEquals("info", sent.get(0).getRecords().get(0).getLevel());
    // the log written after the server's time stays
    assertEquals(1, stored.size());
    assertEquals(2000L, stored.get(0).getTimestampMillis());
  }

  @Test
  public void noKeyOrAFailedBatchIsAFailureAndKeepsTheUnsentLogs() throws Exception {
    log(10, 20, 30);
    publicKey = "";
    assertFalse(upload(2));
    assertEquals(3, stored.size());

    publicKey = "KEY";
    failFromBatch = 1;
    assertFalse(upload(2));
    assertEquals(1, sent.size());
    assertEquals(List.of(30L), stored.stream().map(DebugLogInfo::getTimestampMillis).collect(Collectors.toList()));

    // nothing older than the server's time: nothing sent, and the run reports no upload
    stored.clear();
    assertFalse(upload(2));
  }

  @Test
  public void aReportOpensOnlyWithTheServersPrivateKey() throws Exception {
    KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
    generator.initialize(2048);
    KeyPair keys = generator.generateKeyPair();
    String pem = "-----BEGIN PUBLIC KEY-----\n" + Base64.getMimeEncoder(64, new byte[] {'\n'}).encodeToString(keys.getPublic().getEncoded())
        + "\n-----END PUBLIC KEY-----\n";
    UploadDebugLogEntity report = new UploadDebugLogEntity("r1", "device-1",
        List.of(new DebugLogInfo(10L, "m1", DebugLogInfo.Level.WARNING, null, "x").toUploadDebugLogRecordEntity()));

    EncryptedJWT jwt = EncryptedJWT.parse(UploadDebugLogRepository.Companion.jwtString(pem, report));
    assertEquals("RSA-OAEP-512", jwt.getHeader().getAlgorithm().getName());
    jwt.decrypt(new RSADecrypter(keys.getPrivate()));
    JsonObject claims = JsonParser.parseString(jwt.getJWTClaimsSet().toString()).getAsJsonObject();
    assertEquals("r1", claims.get("report_id").getAsString());
    JsonObject record = claims.getAsJsonArray("logs").get(0).getAsJsonObject();
    assertEquals("warning", record.get("level").getAsString());
    assertEquals("", record.get("label").getAsString());
    assertEquals("m1", record.get("msno").getAsString());
  }

  private void log(long... times) {
    for (long time : times) stored.add(new DebugLogInfo(time, "m1", DebugLogInfo.Level.INFO, "tag", "line " + time));
  }

  private boolean upload(int perBatch) throws InterruptedException {
    UploadDebugLogUseCaseImpl useCase = new UploadDebugLogUseCaseImpl(new Server(), new Store(), new Device());
    Flow<Boolean> result = useCase.uploadDebugLogIfNeeded("m1", "spm", perBatch);
    return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> FlowKt.first(result, done));
  }

  private List<DebugLogInfo> before(long time, int limit) {
    return stored.stream().filter(l -> l.getTimestampMillis() < time).limit(limit).collect(Collectors.toList());
  }

  private final class Store implements DebugLogRepository {
    @Override public Flow<List<DebugLogInfo>> getAllLogs() { return FlowKt.flowOf(new ArrayList<>(stored)); }
    @Override public Flow<List<DebugLogInfo>> getFirstBatchOfLogsBeforeTimestamp(long time, int limit) { return FlowKt.flowOf(before(time, limit)); }
    @Override public Flow<Unit> deleteFirstBatchOfLogsBeforeTimestamp(long time, int limit) {
      stored.removeAll(before(time, limit));
      return FlowKt.flowOf(Unit.INSTANCE);
    }
    @Override public Flow<Unit> saveLog(DebugLogInfo log) { stored.add(log); return FlowKt.flowOf(Unit.INSTANCE); }
    @Override public Flow<Unit> deleteLogsEarlierThan(long time) { return FlowKt.flowOf(Unit.INSTANCE); }
  }

  private final class Server implements UploadDebugLogRepository {
    @Override public Flow<Unit> uploadDebugLogs(String msno, String namespace, UploadDebugLogEntity entity, String key) {
      return FlowKt.flow((collector, done) -> {
        if (sent.size() >= failFromBatch) throw new java.io.UncheckedIOException(new IOException("HTTP 500"));
        sent.add(entity);
        return collector.emit(Unit.INSTANCE, done);
      });
    }
    @Override public Flow<UploadDebugLogConfigEntity> checkShouldUploadDebugLog(String msno, String namespace) {
      asked.add("config");
      return FlowKt.flowOf(config);
    }
    @Override public Flow<String> getPublicKey() {
      asked.add("key");
      return FlowKt.flowOf(publicKey);
    }
  }

  private static final class Device implements SystemInfoProvider {
    @Override public String getOperatingSystemVersion() { return "15"; }
    @Override public String getOperatingSystemType() { return "android"; }
    @Override public String getDeviceId() { return "device-1"; }
    @Override public String getDeviceType() { return "phone"; }
    @Override public String getSystemLanguage() { return "en"; }
    @Override public String getAppName() { return "app"; }
    @Override public String getAppVersion() { return "1"; }
    @Override public String getModelName() { return "model"; }
  }
}
