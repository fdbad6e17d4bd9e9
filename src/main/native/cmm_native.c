/*
 * libcmm_native for Linux: the native methods of
 * com.sun.mfwk.cmmnative.linux.LinuxOperatingSystem.
 *
 * Every value is read from the running machine: /proc, sysconf, sysinfo,
 * uname, getrlimit, getloadavg and the utmp file.
 * Memory and swap sizes are in kilobytes, like /proc/meminfo and the Java
 * side (LxMemInfo), except for the methods whose names end in "Bytes".
 * Dates are milliseconds since the epoch, like java.util.Date; CPU times
 * are milliseconds.
 */
#define _GNU_SOURCE
#include <jni.h>
#if __has_include("com_sun_mfwk_cmmnative_linux_LinuxOperatingSystem.h")
#include "com_sun_mfwk_cmmnative_linux_LinuxOperatingSystem.h"
#endif

#include <ctype.h>
#include <dirent.h>
#include <fcntl.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/resource.h>
#include <sys/stat.h>
#include <sys/sysinfo.h>
#include <sys/time.h>
#include <sys/utsname.h>
#include <time.h>
#include <unistd.h>
#include <utmpx.h>

#define FN(name) JNICALL Java_com_sun_mfwk_cmmnative_linux_LinuxOperatingSystem_##name

/* ------------------------------------------------------------------ */
/* Readers                                                            */
/* ------------------------------------------------------------------ */

/* Value in kB of a "Key:   value kB" line of /proc/meminfo, -1 if absent. */
static jlong meminfo(const char *key)
{
    char line[256];
    size_t len = strlen(key);
    jlong value = -1;
    FILE *f = fopen("/proc/meminfo", "r");
    if (f == NULL)
        return -1;
    while (fgets(line, sizeof line, f) != NULL) {
        if (strncmp(line, key, len) == 0 && line[len] == ':') {
            value = strtoll(line + len + 1, NULL, 10);
            break;
        }
    }
    fclose(f);
    return value;
}

/* The aggregated "cpu" line of /proc/stat, in clock ticks. */
struct cputimes {
    unsigned long long user, nice, system, idle, iowait, irq, softirq, steal;
};

static int cputimes(struct cputimes *t)
{
    int n;
    FILE *f = fopen("/proc/stat", "r");
    memset(t, 0, sizeof *t);
    if (f == NULL)
        return -1;
    n = fscanf(f, "cpu %llu %llu %llu %llu %llu %llu %llu %llu", &t->user,
               &t->nice, &t->system, &t->idle, &t->iowait, &t->irq,
               &t->softirq, &t->steal);
    fclose(f);
    return n >= 4 ? 0 : -1;
}

static jlong ticks2ms(unsigned long long ticks)
{
    return (jlong) (ticks * 1000ULL / (unsigned long long) sysconf(_SC_CLK_TCK));
}

/* The "btime" line of /proc/stat: boot time in seconds since the epoch. */
static jlong boottime(void)
{
    char line[256];
    jlong value = -1;
    FILE *f = fopen("/proc/stat", "r");
    if (f == NULL)
        return -1;
    while (fgets(line, sizeof line, f) != NULL) {
        if (strncmp(line, "btime ", 6) == 0) {
            value = strtoll(line + 6, NULL, 10);
            break;
        }
    }
    fclose(f);
    return value;
}

/* A number held in a /proc file such as /proc/sys/kernel/pid_max, -1 if unreadable. */
static jlong procvalue(const char *path)
{
    long long value = -1;
    FILE *f = fopen(path, "r");
    if (f == NULL)
        return -1;
    if (fscanf(f, "%lld", &value) != 1)
        value = -1;
    fclose(f);
    return value;
}

static int isnumber(const char *s)
{
    if (*s == '\0')
        return 0;
    for (; *s; s++)
        if (!isdigit((unsigned char) *s))
            return 0;
    return 1;
}

#define ALL_STATES '*'

/*
 * Counts the processes of /proc whose state (the field after the command
 * name in /proc/<pid>/stat) is one of 'states'; ALL_STATES counts them all.
 */
static jint processes(const char *states)
{
    char path[300], buf[512];
    struct dirent *e;
    jint count = 0;
    DIR *d = opendir("/proc");
    if (d == NULL)
        return -1;
    while ((e = readdir(d)) != NULL) {
        FILE *f;
        size_t n;
        char *p;
        if (!isnumber(e->d_name))
            continue;
        if (*states == ALL_STATES) {
            count++;
            continue;
        }
        snprintf(path, sizeof path, "/proc/%s/stat", e->d_name);
        if ((f = fopen(path, "r")) == NULL)
            continue;           /* the process has exited meanwhile */
        n = fread(buf, 1, sizeof buf - 1, f);
        fclose(f);
        buf[n] = '\0';
        /* the command name is in parentheses and may hold spaces */
        if ((p = strrchr(buf, ')')) != NULL && p[1] == ' '
            && strchr(states, p[2]) != NULL)
            count++;
    }
    closedir(d);
    return count;
}

/* Swap as Solaris "swap -s" tells it, in kB. */
struct swapinfo {
    jlong total, allocated, reserved, used, available;
};

static void swapinfo(struct swapinfo *s)
{
    jlong total = meminfo("SwapTotal"), free = meminfo("SwapFree");
    jlong committed = meminfo("Committed_AS"), memtotal = meminfo("MemTotal");
    jlong memavail = meminfo("MemAvailable");
    if (memavail < 0)
        memavail = meminfo("MemFree");
    s->total = total;
    s->allocated = total - free;
    /* Address space committed to processes that neither RAM nor the
       allocated swap holds yet is reserved against the free swap. */
    s->reserved = committed - (memtotal - memavail) - s->allocated;
    if (s->reserved < 0)
        s->reserved = 0;
    if (s->reserved > free)
        s->reserved = free;
    s->used = s->allocated + s->reserved;
    s->available = total - s->used;
}

static jstring newstring(JNIEnv *env, const char *s)
{
    return (*env)->NewStringUTF(env, s);
}

/* Release numbers of the running kernel, e.g. 6.1.0 of "6.1.0-18-amd64". */
static jlong kernelrelease(int which)
{
    struct utsname u;
    long part[3] = { 0, 0, 0 };
    if (uname(&u) != 0)
        return -1;
    sscanf(u.release, "%ld.%ld.%ld", &part[0], &part[1], &part[2]);
    return part[which];
}

static jlong nowms(void)
{
    struct timeval tv;
    gettimeofday(&tv, NULL);
    return (jlong) tv.tv_sec * 1000 + tv.tv_usec / 1000;
}

/* ------------------------------------------------------------------ */
/* Operating system                                                   */
/* ------------------------------------------------------------------ */

/*
 * Installation date: the creation time of the root directory where the
 * file system records it, else its oldest time stamp.
 */
JNIEXPORT jlong FN(getInstallDate0) (JNIEnv *env, jobject self)
{
    struct statx sx;
    struct stat st;
    if (statx(AT_FDCWD, "/", 0, STATX_BTIME, &sx) == 0
        && (sx.stx_mask & STATX_BTIME) && sx.stx_btime.tv_sec > 0)
        return (jlong) sx.stx_btime.tv_sec * 1000;
    if (stat("/", &st) != 0)
        return -1;
    return (jlong) (st.st_mtime < st.st_ctime ? st.st_mtime : st.st_ctime) * 1000;
}

JNIEXPORT jlong FN(getLastBootUpTime0) (JNIEnv *env, jobject self)
{
    return boottime() * 1000;
}

JNIEXPORT jlong FN(getStartTime0) (JNIEnv *env, jobject self)
{
    return boottime() * 1000;
}

/* Boot time in seconds since the epoch: now less the uptime. */
JNIEXPORT jlong FN(getBootUpTime) (JNIEnv *env, jobject self)
{
    struct sysinfo si;
    struct timespec now;
    if (sysinfo(&si) != 0)
        return -1;
    clock_gettime(CLOCK_REALTIME, &now);
    return (jlong) now.tv_sec - si.uptime;
}

JNIEXPORT jlong FN(getLocalDateTime0) (JNIEnv *env, jobject self)
{
    return nowms();
}

/* The kernel's largest process id bounds the number of processes. */
JNIEXPORT jint FN(getMaxNumberOfProcesses) (JNIEnv *env, jobject self)
{
    return (jint) procvalue("/proc/sys/kernel/pid_max");
}

/* In kB: the address space limit, or RAM and swap when it is unlimited. */
JNIEXPORT jlong FN(getMaxProcessMemorySize) (JNIEnv *env, jobject self)
{
    struct rlimit rl;
    if (getrlimit(RLIMIT_AS, &rl) == 0 && rl.rlim_cur != RLIM_INFINITY)
        return (jlong) (rl.rlim_cur / 1024);
    return meminfo("MemTotal") + meminfo("SwapTotal");
}

/* The user's process limit, or the system's when it is unlimited. */
JNIEXPORT jint FN(getMaxProcessesPerUser) (JNIEnv *env, jobject self)
{
    struct rlimit rl;
    jint max = (jint) procvalue("/proc/sys/kernel/pid_max");
    if (getrlimit(RLIMIT_NPROC, &rl) == 0 && rl.rlim_cur != RLIM_INFINITY
        && rl.rlim_cur < (rlim_t) max)
        return (jint) rl.rlim_cur;
    return max;
}

/* Linux has no user licences; 0 means no limit. */
JNIEXPORT jint FN(getNumberOfLicensedUsers0) (JNIEnv *env, jobject self)
{
    return 0;
}

JNIEXPORT jint FN(getNumberOfProcesses0) (JNIEnv *env, jobject self)
{
    return processes("*");
}

/* Users logged in: the user processes of the utmp file. */
JNIEXPORT jint FN(getNumberOfUsers) (JNIEnv *env, jobject self)
{
    struct utmpx *u;
    jint users = 0;
    setutxent();
    while ((u = getutxent()) != NULL)
        if (u->ut_type == USER_PROCESS)
            users++;
    endutxent();
    return users;
}

/* The distribution's name and version from /etc/os-release, else the kernel's. */
JNIEXPORT jstring FN(getRelease0) (JNIEnv *env, jobject self)
{
    char line[512], *p;
    struct utsname u;
    FILE *f = fopen("/etc/os-release", "r");
    if (f == NULL)
        f = fopen("/usr/lib/os-release", "r");
    if (f != NULL) {
        while (fgets(line, sizeof line, f) != NULL) {
            if (strncmp(line, "PRETTY_NAME=", 12) == 0) {
                fclose(f);
                p = line + 12;
                if (*p == '"')
                    p++;
                p[strcspn(p, "\"\n")] = '\0';
                return newstring(env, p);
            }
        }
        fclose(f);
    }
    if (uname(&u) != 0)
        return NULL;
    snprintf(line, sizeof line, "%s %s", u.sysname, u.release);
    return newstring(env, line);
}

JNIEXPORT jstring FN(getOtherVersionDescription) (JNIEnv *env, jobject self)
{
    struct utsname u;
    if (uname(&u) != 0)
        return NULL;
    return newstring(env, u.version);
}

/* The system the JVM runs on, as "uname -a" prints it. */
JNIEXPORT jstring FN(getLinuxEnv) (JNIEnv *env, jobject self)
{
    char buf[sizeof(struct utsname) + 8];
    struct utsname u;
    if (uname(&u) != 0)
        return NULL;
    snprintf(buf, sizeof buf, "%s %s %s %s %s", u.sysname, u.nodename,
             u.release, u.version, u.machine);
    return newstring(env, buf);
}

JNIEXPORT jlong FN(getMajorRelease) (JNIEnv *env, jobject self)
{
    return kernelrelease(0);
}

JNIEXPORT jlong FN(getMinorRelease) (JNIEnv *env, jobject self)
{
    return kernelrelease(1);
}

JNIEXPORT jlong FN(getMinorMinorRelease) (JNIEnv *env, jobject self)
{
    return kernelrelease(2);
}

JNIEXPORT jint FN(getPageSize) (JNIEnv *env, jobject self)
{
    return (jint) sysconf(_SC_PAGESIZE);
}

/* ------------------------------------------------------------------ */
/* Load                                                               */
/* ------------------------------------------------------------------ */

static jdouble loadavg(int index)
{
    double avg[3];
    if (getloadavg(avg, 3) < 3)
        return -1;
    return avg[index];
}

JNIEXPORT jdouble FN(getLoadAverageOneMinute) (JNIEnv *env, jobject self)
{
    return loadavg(0);
}

JNIEXPORT jdouble FN(getLoadAverageFiveMinutes) (JNIEnv *env, jobject self)
{
    return loadavg(1);
}

JNIEXPORT jdouble FN(getLoadAverageFifteenMinutes) (JNIEnv *env, jobject self)
{
    return loadavg(2);
}

/* Average run queue length over 1, 5 or 15 minutes. */
JNIEXPORT jdouble FN(getAvgQlen) (JNIEnv *env, jobject self, jint minutes)
{
    switch (minutes) {
    case 1:
        return loadavg(0);
    case 5:
        return loadavg(1);
    case 15:
        return loadavg(2);
    default:
        return -1;
    }
}

/* ------------------------------------------------------------------ */
/* Memory and swap (kB)                                               */
/* ------------------------------------------------------------------ */

JNIEXPORT jlong FN(getAllocatedSwapSpace) (JNIEnv *env, jobject self)
{
    struct swapinfo s;
    swapinfo(&s);
    return s.allocated;
}

JNIEXPORT jlong FN(getReservedSwapSpace) (JNIEnv *env, jobject self)
{
    struct swapinfo s;
    swapinfo(&s);
    return s.reserved;
}

JNIEXPORT jlong FN(getUsedSwapSpace) (JNIEnv *env, jobject self)
{
    struct swapinfo s;
    swapinfo(&s);
    return s.used;
}

JNIEXPORT jlong FN(getAvailableSwapSpace) (JNIEnv *env, jobject self)
{
    struct swapinfo s;
    swapinfo(&s);
    return s.available;
}

/* Swap by index: 0 total, 1 allocated, 2 reserved, 3 used, 4 available. */
JNIEXPORT jlong FN(getMemInfo) (JNIEnv *env, jobject self, jint which)
{
    struct swapinfo s;
    swapinfo(&s);
    switch (which) {
    case 0:
        return s.total;
    case 1:
        return s.allocated;
    case 2:
        return s.reserved;
    case 3:
        return s.used;
    case 4:
        return s.available;
    default:
        return -1;
    }
}

JNIEXPORT jlong FN(getBuffersPhysicalMemory) (JNIEnv *env, jobject self)
{
    return meminfo("Buffers");
}

JNIEXPORT jlong FN(getCachedPhysicalMemory) (JNIEnv *env, jobject self)
{
    return meminfo("Cached");
}

JNIEXPORT jlong FN(getSharedPhysicalMemory) (JNIEnv *env, jobject self)
{
    return meminfo("Shmem");
}

/* Memory available for new work without swapping, in kB. */
JNIEXPORT jlong FN(getFreeMemory) (JNIEnv *env, jobject self)
{
    jlong avail = meminfo("MemAvailable");
    return avail >= 0 ? avail : meminfo("MemFree");
}

JNIEXPORT jlong FN(getTotalSwapSpaceSizeBytes) (JNIEnv *env, jobject self)
{
    struct sysinfo si;
    if (sysinfo(&si) != 0)
        return -1;
    return (jlong) si.totalswap * si.mem_unit;
}

JNIEXPORT jlong FN(getFreeSwapSpaceSizeBytes) (JNIEnv *env, jobject self)
{
    struct sysinfo si;
    if (sysinfo(&si) != 0)
        return -1;
    return (jlong) si.freeswap * si.mem_unit;
}

JNIEXPORT jlong FN(getFreePhysicalMemorySizeBytes) (JNIEnv *env, jobject self)
{
    struct sysinfo si;
    if (sysinfo(&si) != 0)
        return -1;
    return (jlong) si.freeram * si.mem_unit;
}

JNIEXPORT jlong FN(getTotalPhysicalMemorySizeBytes) (JNIEnv *env, jobject self)
{
    struct sysinfo si;
    if (sysinfo(&si) != 0)
        return -1;
    return (jlong) si.totalram * si.mem_unit;
}

/* ------------------------------------------------------------------ */
/* CPU times of the whole machine (ms)                                */
/* ------------------------------------------------------------------ */

JNIEXPORT jlong FN(getUserTime) (JNIEnv *env, jobject self)
{
    struct cputimes t;
    if (cputimes(&t) != 0)
        return -1;
    return ticks2ms(t.user + t.nice);
}

JNIEXPORT jlong FN(getSystemTime) (JNIEnv *env, jobject self)
{
    struct cputimes t;
    if (cputimes(&t) != 0)
        return -1;
    return ticks2ms(t.system + t.irq + t.softirq);
}

JNIEXPORT jlong FN(getIdleTime) (JNIEnv *env, jobject self)
{
    struct cputimes t;
    if (cputimes(&t) != 0)
        return -1;
    return ticks2ms(t.idle);
}

JNIEXPORT jlong FN(getWaitTime) (JNIEnv *env, jobject self)
{
    struct cputimes t;
    if (cputimes(&t) != 0)
        return -1;
    return ticks2ms(t.iowait);
}

JNIEXPORT jlong FN(getTotalTime) (JNIEnv *env, jobject self)
{
    struct cputimes t;
    if (cputimes(&t) != 0)
        return -1;
    return ticks2ms(t.user + t.nice + t.system + t.idle + t.iowait + t.irq
                    + t.softirq + t.steal);
}

/* ------------------------------------------------------------------ */
/* Processes by state                                                 */
/* ------------------------------------------------------------------ */

JNIEXPORT jint FN(getRunningProcessCount0) (JNIEnv *env, jobject self)
{
    return processes("RW");
}

JNIEXPORT jint FN(getSleepingProcessCount0) (JNIEnv *env, jobject self)
{
    return processes("S");
}

JNIEXPORT jint FN(getStoppedProcessCount0) (JNIEnv *env, jobject self)
{
    return processes("DTt");
}

JNIEXPORT jint FN(getZombieProcessCount0) (JNIEnv *env, jobject self)
{
    return processes("Z");
}

JNIEXPORT jint FN(getTotalProcessCount0) (JNIEnv *env, jobject self)
{
    return processes("*");
}

/* ------------------------------------------------------------------ */
/* This process (the JVM)                                             */
/* ------------------------------------------------------------------ */

/* Virtual size in bytes: field 23 of /proc/self/stat. */
JNIEXPORT jlong FN(getMyCommittedVirtualMemorySizeBytes) (JNIEnv *env, jobject self)
{
    char buf[1024], *p;
    unsigned long long vsize = 0;
    size_t n;
    FILE *f = fopen("/proc/self/stat", "r");
    if (f == NULL)
        return -1;
    n = fread(buf, 1, sizeof buf - 1, f);
    fclose(f);
    buf[n] = '\0';
    if ((p = strrchr(buf, ')')) == NULL)
        return -1;
    /* after ") " come state (3) ... vsize (23) */
    if (sscanf(p + 2, "%*c %*d %*d %*d %*d %*d %*u %*u %*u %*u %*u %*u %*u %*d %*d %*d %*d %*d %*d %*u %llu",
               &vsize) != 1)
        return -1;
    return (jlong) vsize;
}

/* CPU time of this process in nanoseconds. */
JNIEXPORT jlong FN(getMyProcessCpuTime) (JNIEnv *env, jobject self)
{
    struct timespec ts;
    if (clock_gettime(CLOCK_PROCESS_CPUTIME_ID, &ts) != 0)
        return -1;
    return (jlong) ts.tv_sec * 1000000000LL + ts.tv_nsec;
}

JNIEXPORT jlong FN(getMyOpenFileDescriptorCount) (JNIEnv *env, jobject self)
{
    struct dirent *e;
    jlong count = 0;
    DIR *d = opendir("/proc/self/fd");
    if (d == NULL)
        return -1;
    while ((e = readdir(d)) != NULL)
        if (isnumber(e->d_name))
            count++;
    closedir(d);
    return count - 1;           /* less the descriptor of the listing itself */
}

JNIEXPORT jlong FN(getMaxFileDescriptorCount) (JNIEnv *env, jobject self)
{
    struct rlimit rl;
    if (getrlimit(RLIMIT_NOFILE, &rl) != 0)
        return -1;
    return rl.rlim_cur == RLIM_INFINITY ? -1 : (jlong) rl.rlim_cur;
}
