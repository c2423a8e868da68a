// Part of the plain stand-in server, not a real game server: runs timers on the tick thread and asynchronous tasks on other threads, each when due.
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;

import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;

public class StandInScheduler implements BukkitScheduler {
    private final StandInServer server;
    private final List<Task> tasks = new ArrayList<Task>();
    private final List<Future<?>> running = new ArrayList<Future<?>>();
    private final ExecutorService async = Executors.newCachedThreadPool(new ThreadFactory() {
        public Thread newThread(Runnable task) {
            Thread thread = new Thread(task, "async task");
            thread.setDaemon(true);
            return thread;
        }
    });
    private long currentTick;

    StandInScheduler(StandInServer server) {
        this.server = server;
    }

    private class Task implements BukkitTask, Runnable {
        final Runnable runnable;
        final long period;
        final boolean asynchronous;
        long due;

        Task(Runnable runnable, long delay, long period, boolean asynchronous) {
            this.runnable = runnable;
            this.due = currentTick + Math.max(delay, 1);
            this.period = period;
            this.asynchronous = asynchronous;
        }

        public void run() {
            try {
                runnable.run();
            } catch (RuntimeException e) {
                server.fail(e, null);
            }
        }
    }

    @Override
    public synchronized BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delayTicks, long periodTicks) {
        Task scheduled = new Task(task, delayTicks, Math.max(periodTicks, 1), false);
        tasks.add(scheduled);
        return scheduled;
    }

    @Override
    public synchronized BukkitTask runTaskLaterAsynchronously(Plugin plugin, Runnable task, long delayTicks) {
        Task scheduled = new Task(task, delayTicks, 0, true);
        tasks.add(scheduled);
        return scheduled;
    }

    /** One tick: runs each timer that is due here and hands each due asynchronous task to another thread. */
    public void tick() {
        List<Task> due = new ArrayList<Task>();
        synchronized (this) {
            currentTick++;
            for (Task task : new ArrayList<Task>(tasks)) {
                if (task.due <= currentTick) {
                    due.add(task);
                    task.due += task.period;
                    if (task.period == 0) {
                        tasks.remove(task);
                    }
                }
            }
        }
        for (Task task : due) {
            if (task.asynchronous) {
                synchronized (this) {
                    // Only unfinished tasks are kept for awaitAsync, so the list stays small on a long run.
                    for (int i = running.size() - 1; i >= 0; i--) {
                        if (running.get(i).isDone()) {
                            running.remove(i);
                        }
                    }
                    running.add(async.submit(task));
                }
            } else {
                task.run();
            }
        }
    }

    /** Waits until every asynchronous task started so far has ended. */
    public void awaitAsync() throws Exception {
        List<Future<?>> started;
        synchronized (this) {
            started = new ArrayList<Future<?>>(running);
            running.clear();
        }
        for (Future<?> future : started) {
            future.get();
        }
    }
}
