/*
 * Builds one dependency per get() call from a delegate provider's value, with kind choosing what
 * is built. Kinds 0 to 4 pass that value straight to a constructor: FcmTokenRefresher from a
 * ClaimsApi, DataRepository from a ClaimEligibility, FileStore and AppSettings from a Context, and
 * ClaimsDataHolder from a Database. Kind 5 reads a Clock and builds a JobScheduler with one
 * JobConfig per priority. Any other kind returns the Context's package name. Nothing is cached
 * here; kinds 0 to 5 construct a new object on each call.
 */
package app.fcm;

import app.persistence.MultiTypeHolder;

import app.events2.Priority;

import scheduling.JobConfig;
import scheduling.JobFlag;
import scheduling.JobScheduler;

import eligibility.ClaimEligibility;
import repository.DataRepository;

import app.claims.ClaimsDataHolder;

import inject.Provider2;

import app.di.ScopedProvider;

import app.network2.ClaimsApi;

import timing.Clock;

import app.storage.FileStore;

import app.inputs.AppSettings;

import app.support.delegate.PresenterDependencies;

import android.content.Context;

import ca.galravik.mobileclaims.common.database.Database;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ServiceProvider
  implements Provider2, ScopedProvider
{
  public final int kind;
  public final Provider2 delegate;


  public ServiceProvider( Provider2 delegate , int kind )
  {
    this.kind = kind;
    this.delegate = delegate;
  }


  // kind selects which dependency is built from the delegate's value
  @Override
  public final Object get()
  {
    // The delegate must supply the type the chosen kind casts to, or the cast throws
    // ClassCastException; for example, kind 4 needs a Database.
    int i = this.kind;
    Provider2 localProvider = this.delegate;
    switch ( i )
    {
      case 0:
      {
        Object o_1 = localProvider.get();
        return new FcmTokenRefresher( ( ClaimsApi ) o_1 );
      }
      case 1:
      {
        Object o_2 = localProvider.get();
        return new DataRepository( ( ClaimEligibility ) o_2 );
      }
      case 2:
      {
        Object o_3 = localProvider.get();
        return new FileStore( ( Context ) o_3 );
      }
      case 3:
      {
        Object o_4 = localProvider.get();
        return new AppSettings( ( Context ) o_4 );
      }
      case 4:
      {
        Object o_5 = localProvider.get();
        return new ClaimsDataHolder( ( Database ) o_5 );
      }
      case 5:
      {
        // one job config per priority, then the scheduler built from them
        Clock clock = ( Clock ) localProvider.get();
        MultiTypeHolder builder = new MultiTypeHolder( 14 );

        // DEFAULT priority: delay 30000, maxDelay 86400000, no flags.
        Priority defaultPriority = Priority.DEFAULT;
        PresenterDependencies defaultBuilder = new PresenterDependencies( 26 );
        Set defaultFlags = Collections.emptySet();
        if ( defaultFlags == null )
        {
          throw new NullPointerException( "Null flags" );
        }
        defaultBuilder.flags = defaultFlags;
        defaultBuilder.delay = 30000L;
        defaultBuilder.maxDelay = 86400000L;
        JobConfig defaultConfig = defaultBuilder.build();
        ( ( Map ) builder.secondary ).put( defaultPriority, defaultConfig );

        // HIGHEST priority: the shortest delay, 1000, with the same maxDelay and no flags.
        Priority highestPriority = Priority.HIGHEST;
        PresenterDependencies highestBuilder = new PresenterDependencies( 26 );
        Set highestFlags = Collections.emptySet();
        if ( highestFlags == null )
        {
          throw new NullPointerException( "Null flags" );
        }
        highestBuilder.flags = highestFlags;
        highestBuilder.delay = 1000L;
        highestBuilder.maxDelay = 86400000L;
        JobConfig highestConfig = highestBuilder.build();
        ( ( Map ) builder.secondary ).put( highestPriority, highestConfig );

        // VERY_LOW priority: delay equals maxDelay at 86400000, and its empty flags are replaced
        // below by a set holding only DEVICE_IDLE.
        Priority veryLowPriority = Priority.VERY_LOW;
        PresenterDependencies veryLowBuilder = new PresenterDependencies( 26 );
        Set veryLowFlags = Collections.emptySet();
        if ( veryLowFlags == null )
        {
          throw new NullPointerException( "Null flags" );
        }
        veryLowBuilder.flags = veryLowFlags;
        veryLowBuilder.delay = 86400000L;
        veryLowBuilder.maxDelay = 86400000L;
        JobFlag[] idleFlags = { JobFlag.DEVICE_IDLE };
        Set idleFlagSet = Collections.unmodifiableSet( new HashSet<>( Arrays.asList( idleFlags ) ) );
        if ( idleFlagSet == null )
        {
          throw new NullPointerException( "Null flags" );
        }
        veryLowBuilder.flags = idleFlagSet;
        JobConfig veryLowConfig = veryLowBuilder.build();
        ( ( Map ) builder.secondary ).put( veryLowPriority, veryLowConfig );

        // The clock is stored before the check, but a null clock still aborts with
        // NullPointerException before any scheduler is built.
        builder.primary = clock;
        if ( clock == null )
        {
          throw new NullPointerException( "missing required property: clock" );
        }
        // Every Priority value must have a config; three are added here, so if Priority had a
        // fourth value, 3 < 4 would throw.
        if ( ( ( Map ) builder.secondary ).keySet().size() < Priority.values().length )
        {
          throw new IllegalStateException( "Not all priorities have been configured" );
        }
        Map configs = ( Map ) builder.secondary;
        // The builder gets a fresh map, so the map handed to JobScheduler is no longer reachable
        // through the builder.
        builder.secondary = new HashMap<>();
        Clock builderClock = ( Clock ) builder.primary;
        return new JobScheduler( builderClock, configs );
      }
      default:
      {
        // Any kind other than 0 to 5 returns the package name; a null name throws instead of being
        // returned.
        String packageName = ( ( Context ) localProvider.get() ).getPackageName();
        if ( packageName == null )
        {
          throw new NullPointerException( "Cannot return null from a non-@Nullable @Provides method" );
        }
        return packageName;
      }
    }
  }
}
