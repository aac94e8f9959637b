// Part of the stand-in for the app's server (see StandInServer): the sleep reports.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The day, week and month sleep reports (sleepDataManager/getDataOfToday, getDataOfWeek,
 * getDataOfMonth), computed from the sleep records the users uploaded. The result mirrors the
 * app's beans (DataDay, DataWeek, MonthData); a period without a record answers a null result,
 * which the app shows as its empty report.
 *
 * <p>A record is a zip from the app's SleepRecorder: {@code *_details.dat} gives the start
 * ({@code ST}), the alarm ({@code AL}) and the end ({@code ED}) in ms; each line of
 * {@code *_raw.dat} is {@code <time ms>,<sequence>,<sample>...} with samples 0..255, and lasts
 * until the next line (the last one until the end). The time before the first line counts as
 * awake. A line's stage comes from the mean of its samples: 160 and up awake, 112 up dream, 64 up
 * light sleep, below that deep sleep; its sleep depth is {@code (255 - mean) / 2.55}; it is a
 * movement when its samples spread by 100 or more. {@code *_other.dat} (battery) is not used. A
 * night belongs to the day it ends on; of several, the longest counts. Peers are the users of the
 * same age (same job for the month's sleep days), the user included.
 */
final class Reports {

    /** Points of the process, movement and depth curves over a night. */
    static final int BUCKETS = 24;

    private static final int AWAKE = 0;
    private static final int DREAM = 1;
    private static final int LIGHT = 2;
    private static final int DEEP = 3;
    private static final float HOUR = 3_600_000f;
    private static final float MINUTE = 60_000f;

    private final Accounts accounts;
    private final Storage storage;

    Reports(Accounts accounts, Storage storage) {
        this.accounts = accounts;
        this.storage = storage;
    }

    /** POST getDataOfToday {"dataTime":"yyyy-MM-dd"}. */
    Object day(ApiCall call) throws IOException, ApiError {
        String mobile = accounts.sessionMobile(call.sessionToken());
        long day = parse(call.required("dataTime"));
        Night night = nightOn(mobile, day);
        if (night == null) {
            return null;
        }
        JsonObject user = accounts.userData(mobile);
        List<Night> peers = new ArrayList<>();
        for (String peer : peers(mobile, "age")) {
            Night other = nightOn(peer, day);
            if (other != null) {
                peers.add(other);
            }
        }
        DataDay report = new DataDay();
        report.sleepDataHeadVo = head(night.plan, night.asleep(), night.score());
        report.sleepTimePieVo = new PieSleepTime(text(user, "age"), night, peers);
        report.dreamTimePieVo = report.sleepTimePieVo;
        report.sleepRadarVo = new SleepRadar(night);
        report.sleepProcessVo = new SleepProcess(night, average(peers, n -> n.stage, false));
        report.sleepPointVo = new SleepPoint(night);
        report.sleepCompletion = new CompletionData(text(user, "jobName"),
                round(Math.min(night.asleep() / (float) night.plan, 1f) * 100));
        report.sleepPieVo = new PieStat(night.awake, night.light, night.deep, night.dream);
        report.movementDataVo = new MovementData(text(user, "weight"), night,
                average(peers, n -> n.moved, true));
        return report;
    }

    /** POST getDataOfWeek {"startDate","endDate"}, Monday to Sunday. */
    Object week(ApiCall call) throws IOException, ApiError {
        String mobile = accounts.sessionMobile(call.sessionToken());
        long first = parse(call.required("startDate"));
        long last = parse(call.required("endDate"));
        DataWeek report = new DataWeek();
        List<Night> nights = new ArrayList<>();
        for (long day = first; day <= last; day = nextDay(day)) {
            Night night = nightOn(mobile, day);
            report.sleepPoints.add(new ScoreData(day, night));
            report.sleepHistogramVos.add(new SleepHistogram(night));
            if (night != null) {
                nights.add(night);
            }
        }
        if (nights.isEmpty()) {
            return null;
        }
        summary(report, mobile, nights, first, last);
        return report;
    }

    /** POST getDataOfMonth {"year","month"}, the month 1 to 12. */
    Object month(ApiCall call) throws IOException, ApiError {
        String mobile = accounts.sessionMobile(call.sessionToken());
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        try {
            calendar.set(Integer.parseInt(call.required("year")),
                    Integer.parseInt(call.required("month")) - 1, 1);
        } catch (NumberFormatException e) {
            throw new ApiError(ApiError.BAD_REQUEST, "invalid year or month");
        }
        int monthDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        long first = calendar.getTimeInMillis();
        calendar.set(Calendar.DAY_OF_MONTH, monthDays);
        long last = calendar.getTimeInMillis();
        MonthData report = new MonthData();
        List<Night> nights = nights(mobile, first, last);
        if (nights.isEmpty()) {
            return null;
        }
        for (Night night : nights) {
            report.monthPointVos.add(new ScoreData(night.day, night));
        }
        summary(report, mobile, nights, first, last);
        float peerDays = 0;
        List<String> sameJob = peers(mobile, "job");
        for (String peer : sameJob) {
            peerDays += nights(peer, first, last).size();
        }
        report.sleepDaysVo = new SleepDay(nights.size(), round(peerDays / sameJob.size()), monthDays);
        return report;
    }

    /** The head, stage pie and effective durations of a week or month. */
    private void summary(Summary report, String mobile, List<Night> nights, long first, long last)
            throws IOException, ApiError {
        long plan = 0;
        long asleep = 0;
        int score = 0;
        PieStat pie = new PieStat(0, 0, 0, 0);
        for (Night night : nights) {
            plan += night.plan;
            asleep += night.asleep();
            score += night.score();
            pie.awake += night.awake / MINUTE;
            pie.sleep += night.light / MINUTE;
            pie.deepSleep += night.deep / MINUTE;
            pie.dream += night.dream / MINUTE;
        }
        int count = nights.size();
        report.sleepDataHeadVo = head(plan / count, asleep / count, Math.round(score / (float) count));
        report.sleepPieVo = pie;
        List<Night> peers = new ArrayList<>();
        for (String peer : peers(mobile, "age")) {
            peers.addAll(nights(peer, first, last));
        }
        report.effectiveDurationVo = new EffectiveDuration(new EffectiveData(peers),
                new EffectiveData(nights));
    }

    private static DataHead head(long plan, long asleep, int score) {
        return new DataHead(plan, asleep, score);
    }

    /** The users with records whose profile field equals this user's, the user included. */
    private List<String> peers(String mobile, String field) throws ApiError {
        String value = text(accounts.userData(mobile), field);
        List<String> peers = new ArrayList<>();
        for (String other : storage.sleepMobiles()) {
            if (other.equals(mobile) || Objects.equals(value, text(accounts.userData(other), field))) {
                peers.add(other);
            }
        }
        if (!peers.contains(mobile)) {
            peers.add(mobile);
        }
        return peers;
    }

    /** The night of that user ending on that day (the longest), or null. */
    private Night nightOn(String mobile, long day) throws IOException {
        List<Night> nights = nights(mobile, day, day);
        return nights.isEmpty() ? null : nights.get(0);
    }

    /** The nights of that user ending from day first to day last, one a day, in day order. */
    private List<Night> nights(String mobile, long first, long last) throws IOException {
        List<Night> found = new ArrayList<>();
        for (File file : storage.sleepFiles(mobile)) {
            Night night = Night.read(file);
            if (night == null || night.day < first || night.day > last) {
                continue;
            }
            int i = 0;
            while (i < found.size() && found.get(i).day < night.day) {
                i++;
            }
            if (i == found.size() || found.get(i).day != night.day) {
                found.add(i, night);
            } else if (night.end - night.start > found.get(i).end - found.get(i).start) {
                found.set(i, night);
            }
        }
        return found;
    }

    private interface Curve {
        float[] of(Night night);
    }

    /** The mean of a curve over the nights, point by point; rounded to 0 or 1 for flags. */
    private static float[] average(List<Night> nights, Curve curve, boolean flags) {
        float[] sum = new float[BUCKETS];
        for (Night night : nights) {
            float[] values = curve.of(night);
            for (int i = 0; i < BUCKETS; i++) {
                sum[i] += values[i] / nights.size();
            }
        }
        for (int i = 0; i < BUCKETS; i++) {
            sum[i] = flags ? Math.round(sum[i]) : round(sum[i]);
        }
        return sum;
    }

    private static String text(JsonObject user, String key) {
        JsonElement value = user.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static float round(float value) {
        return Math.round(value * 10) / 10f;
    }

    private static long parse(String date) throws ApiError {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(date).getTime();
        } catch (ParseException e) {
            throw new ApiError(ApiError.BAD_REQUEST, "invalid date " + date);
        }
    }

    private static String format(long time) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
    }

    private static long nextDay(long day) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(day);
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTimeInMillis();
    }

    /** Score 85 and up is level 3 (great), 70 up 2 (good), 60 up 4 (fair), else 1 (poor). */
    static int level(int score) {
        return score >= 85 ? 3 : score >= 70 ? 2 : score >= 60 ? 4 : 1;
    }

    /** One recorded night. */
    static final class Night {
        long start;
        long end;
        /** From the start to the alarm; the whole night when no alarm was set. */
        long plan;
        /** The start of the day the night ends on. */
        long day;
        long awake;
        long dream;
        long light;
        long deep;
        /** The longest time asleep without waking. */
        long longest;
        final float[] stage = new float[BUCKETS];
        final float[] moved = new float[BUCKETS];
        final float[] depth = new float[BUCKETS];

        long asleep() {
            return dream + light + deep;
        }

        /** Half efficiency, 30% completion of the plan, 20% deep sleep (a quarter is enough). */
        int score() {
            float efficiency = asleep() / (float) (end - start);
            float completion = Math.min(asleep() / (float) plan, 1f);
            float relax = Math.min(deep / (float) Math.max(asleep(), 1) / 0.25f, 1f);
            return Math.round(50 * efficiency + 30 * completion + 20 * relax);
        }

        /** The night in an uploaded zip, or null when it holds no samples. */
        static Night read(File zip) throws IOException {
            List<long[]> lines = new ArrayList<>();
            Night night = new Night();
            long alarm = -1;
            try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
                for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                    BufferedReader reader = new BufferedReader(
                            new InputStreamReader(in, StandardCharsets.UTF_8));
                    boolean raw = entry.getName().endsWith("_raw.dat");
                    boolean details = entry.getName().endsWith("_details.dat");
                    for (String line; (raw || details) && (line = reader.readLine()) != null; ) {
                        String[] parts = line.trim().split(",");
                        try {
                            if (raw && parts.length > 2) {
                                long[] values = new long[parts.length];
                                for (int i = 0; i < parts.length; i++) {
                                    values[i] = Long.parseLong(parts[i].trim());
                                }
                                lines.add(values);
                            } else if (details && parts.length == 2 && parts[0].equals("ST")) {
                                night.start = Long.parseLong(parts[1].trim());
                            } else if (details && parts.length == 2 && parts[0].equals("AL")) {
                                alarm = Long.parseLong(parts[1].trim());
                            } else if (details && parts.length == 2 && parts[0].equals("ED")) {
                                night.end = Long.parseLong(parts[1].trim());
                            }
                        } catch (NumberFormatException e) {
                            // A broken line is skipped.
                        }
                    }
                }
            }
            if (lines.isEmpty()) {
                return null;
            }
            if (night.start <= 0 || night.start > lines.get(0)[0]) {
                night.start = lines.get(0)[0];
            }
            night.end = Math.max(night.end, lines.get(lines.size() - 1)[0]);
            if (night.end <= night.start) {
                return null;
            }
            // The alarm is a time of day taken on the day sleep started: the first one after it.
            while (alarm > 0 && alarm <= night.start) {
                alarm += 24 * 3_600_000L;
            }
            night.plan = alarm > 0 ? alarm - night.start : night.end - night.start;
            night.awake = lines.get(0)[0] - night.start;
            night.analyse(lines);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(night.end);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            night.day = calendar.getTimeInMillis();
            return night;
        }

        private void analyse(List<long[]> lines) {
            float[] stageTime = new float[BUCKETS];
            float[] depthTime = new float[BUCKETS];
            long[] bucketTime = new long[BUCKETS];
            long run = 0;
            for (int i = 0; i < lines.size(); i++) {
                long[] line = lines.get(i);
                long time = (i + 1 < lines.size() ? lines.get(i + 1)[0] : end) - line[0];
                long min = 255;
                long max = 0;
                float mean = 0;
                for (int s = 2; s < line.length; s++) {
                    min = Math.min(min, line[s]);
                    max = Math.max(max, line[s]);
                    mean += line[s] / (float) (line.length - 2);
                }
                int stage = mean >= 160 ? AWAKE : mean >= 112 ? DREAM : mean >= 64 ? LIGHT : DEEP;
                if (stage == AWAKE) {
                    awake += time;
                    run = 0;
                } else {
                    if (stage == DREAM) {
                        dream += time;
                    } else if (stage == LIGHT) {
                        light += time;
                    } else {
                        deep += time;
                    }
                    run += time;
                    longest = Math.max(longest, run);
                }
                int bucket = (int) Math.min(BUCKETS - 1, (line[0] - start) * BUCKETS / (end - start));
                stageTime[bucket] += stage * time;
                depthTime[bucket] += (255 - mean) / 2.55f * time;
                bucketTime[bucket] += time;
                if (max - min >= 100) {
                    moved[bucket] = 1;
                }
            }
            for (int b = 0; b < BUCKETS; b++) {
                stage[b] = bucketTime[b] == 0 ? AWAKE : round(stageTime[b] / bucketTime[b]);
                depth[b] = bucketTime[b] == 0 ? 0 : round(depthTime[b] / bucketTime[b]);
            }
        }
    }

    // The report as the app reads it: field names are those of its beans.

    static class Summary {
        final int userStatus = 1;
        DataHead sleepDataHeadVo;
        PieStat sleepPieVo;
        EffectiveDuration effectiveDurationVo;
    }

    static final class DataDay {
        final int userStatus = 1;
        DataHead sleepDataHeadVo;
        PieSleepTime sleepTimePieVo;
        PieSleepTime dreamTimePieVo;
        SleepRadar sleepRadarVo;
        SleepProcess sleepProcessVo;
        SleepPoint sleepPointVo;
        CompletionData sleepCompletion;
        PieStat sleepPieVo;
        MovementData movementDataVo;
    }

    static final class DataWeek extends Summary {
        final List<ScoreData> sleepPoints = new ArrayList<>();
        final List<SleepHistogram> sleepHistogramVos = new ArrayList<>();
    }

    static final class MonthData extends Summary {
        final List<ScoreData> monthPointVos = new ArrayList<>();
        SleepDay sleepDaysVo;
    }

    static final class DataHead {
        final long planSleepTime;
        final long actualSleepTime;
        final String briefCh;
        final String score;
        /** Stars, 0 to 5. */
        final int sleepLevel;

        DataHead(long plan, long asleep, int score) {
            planSleepTime = plan;
            actualSleepTime = asleep;
            this.score = String.valueOf(score);
            sleepLevel = (score + 19) / 20;
            int level = level(score);
            // great, good, fair, poor
            briefCh = level == 3 ? "\u4f18\u79c0" : level == 2 ? "\u826f\u597d"
                    : level == 4 ? "\u4e00\u822c" : "\u8f83\u5dee";
        }
    }

    /** Minutes per stage. */
    static final class PieStat {
        float awake;
        float sleep;
        float deepSleep;
        float dream;

        PieStat(float awake, float light, float deep, float dream) {
            this.awake = awake / MINUTE;
            this.sleep = light / MINUTE;
            this.deepSleep = deep / MINUTE;
            this.dream = dream / MINUTE;
        }
    }

    /** Hours. */
    static final class PieTime {
        final float sleep;
        final float wakeup;
        final float dream;

        PieTime(float sleep, float wakeup, float dream) {
            this.sleep = round(sleep / HOUR);
            this.wakeup = round(wakeup / HOUR);
            this.dream = round(dream / HOUR);
        }
    }

    static final class PieSleepTime {
        final String age;
        final PieTime yourSleepTimePie;
        final PieTime peersSleepTimePie;
        final PieTime yourSleepDreamTimePie;
        final PieTime peersSleepDreamTimePie;

        PieSleepTime(String age, Night night, List<Night> peers) {
            this.age = age;
            yourSleepTimePie = new PieTime(night.asleep(), night.awake, night.dream);
            yourSleepDreamTimePie = new PieTime(night.light + night.deep, night.awake, night.dream);
            float asleep = 0;
            float awake = 0;
            float dream = 0;
            for (Night peer : peers) {
                asleep += peer.asleep() / (float) peers.size();
                awake += peer.awake / (float) peers.size();
                dream += peer.dream / (float) peers.size();
            }
            peersSleepTimePie = new PieTime(asleep, awake, dream);
            peersSleepDreamTimePie = new PieTime(asleep - dream, awake, dream);
        }
    }

    /** Each 0 to 10. */
    static final class SleepRadar {
        final float relax;
        final float effective;
        final float complete;
        final float steady;
        final float durative;
        /** The efficiency as a percentage text. */
        final String sleep;

        SleepRadar(Night night) {
            float efficiency = night.asleep() / (float) (night.end - night.start);
            effective = round(efficiency * 10);
            complete = round(Math.min(night.asleep() / (float) night.plan, 1f) * 10);
            relax = round(Math.min(night.deep / (float) Math.max(night.asleep(), 1) / 0.25f, 1f) * 10);
            durative = round(Math.min(night.longest / (float) night.plan, 1f) * 10);
            float moved = 0;
            for (float flag : night.moved) {
                moved += flag;
            }
            steady = round((1 - moved / BUCKETS) * 10);
            sleep = Math.round(efficiency * 100) + "%";
        }
    }

    static final class SleepProcess {
        final long sleepStarTime;
        final long sleepEndTime;
        final float[] yourProcess;
        final float[] peersProcess;

        SleepProcess(Night night, float[] peers) {
            sleepStarTime = night.start;
            sleepEndTime = night.end;
            yourProcess = night.stage;
            peersProcess = peers;
        }
    }

    static final class PointBean {
        final long time;
        final float value;

        PointBean(long time, float value) {
            this.time = time;
            this.value = value;
        }
    }

    static final class SleepPoint {
        final List<PointBean> pointList = new ArrayList<>();

        SleepPoint(Night night) {
            for (int b = 0; b < BUCKETS; b++) {
                pointList.add(new PointBean(night.start + (night.end - night.start) * b / (BUCKETS - 1),
                        night.depth[b]));
            }
        }
    }

    static final class CompletionData {
        final String jobName;
        final float completion;

        CompletionData(String jobName, float completion) {
            this.jobName = jobName;
            this.completion = completion;
        }
    }

    static final class MovementData {
        final String weight;
        final long sleepStarTime;
        final long sleepEndTime;
        final float[] yourMovementData;
        final float[] peersMovementData;

        MovementData(String weight, Night night, float[] peers) {
            this.weight = weight;
            sleepStarTime = night.start;
            sleepEndTime = night.end;
            yourMovementData = night.moved;
            peersMovementData = peers;
        }
    }

    static final class ScoreData {
        final String sleepTime;
        final int level;
        final float score;

        ScoreData(long day, Night night) {
            sleepTime = format(day);
            score = night == null ? 0 : night.score();
            level = night == null ? 0 : level(night.score());
        }
    }

    static final class MultiBarData {
        final float awake;
        final float sleep;
        final float deepSleep;
        final float dream;

        MultiBarData(Night night) {
            awake = night == null ? 0 : night.awake / MINUTE;
            sleep = night == null ? 0 : night.light / MINUTE;
            deepSleep = night == null ? 0 : night.deep / MINUTE;
            dream = night == null ? 0 : night.dream / MINUTE;
        }
    }

    static final class SleepHistogram {
        final MultiBarData sleepPieVo;

        SleepHistogram(Night night) {
            sleepPieVo = new MultiBarData(night);
        }
    }

    /** Minutes asleep and awake, the mean per night. */
    static final class EffectiveData {
        float effective;
        float ineffective;

        EffectiveData(List<Night> nights) {
            for (Night night : nights) {
                effective += night.asleep() / MINUTE / nights.size();
                ineffective += night.awake / MINUTE / nights.size();
            }
            effective = round(effective);
            ineffective = round(ineffective);
        }
    }

    static final class EffectiveDuration {
        final EffectiveData peersSleepEffectiveDuration;
        final EffectiveData yourSleepEffectiveDuration;

        EffectiveDuration(EffectiveData peers, EffectiveData yours) {
            peersSleepEffectiveDuration = peers;
            yourSleepEffectiveDuration = yours;
        }
    }

    static final class SleepDay {
        final int sleepDays;
        final float peersSleepDays;
        final int monthDays;

        SleepDay(int sleepDays, float peersSleepDays, int monthDays) {
            this.sleepDays = sleepDays;
            this.peersSleepDays = peersSleepDays;
            this.monthDays = monthDays;
        }
    }
}
