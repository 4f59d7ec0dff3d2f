package scheduling;

import java.util.Map;

import timing.Clock;

/**
 * The upload schedule of the event store: one JobConfig per event priority (app.events2.Priority)
 * and the clock the delays count on (ServiceProvider kind 5 checks that every priority has one).
 */
public final class JobScheduler {
    public final Clock clock;
    public final Map configs;

    public JobScheduler(Clock clock, Map configs) {
        this.clock = clock;
        this.configs = configs;
    }
}
