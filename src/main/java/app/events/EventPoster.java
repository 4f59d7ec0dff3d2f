/*
 * Posts events to an EventBus on the main thread. When called there, it posts sticky if the
 * event's isEnabled() is true, so later subscribers still receive it, and plainly otherwise. When
 * called elsewhere, it posts a block holding this poster and the event to mainHandler.
 * removeSticky drops a retained sticky event.
 */
package app.events;

import util.StringUtils;

import android.os.Handler;
import android.os.Looper;

import androidx.activity.p_2;

import org.greenrobot.eventbus.EventBus;

public final class EventPoster
{
	public final EventBus eventBus;
	public final Handler mainHandler;


	public EventPoster( EventBus bus , Handler mainHandler )
	{
		this.eventBus = bus;
		this.mainHandler = mainHandler;
	}


	public final void postEvent( final StringUtils event )
	{
		Looper currentLooper = Looper.getMainLooper();
		Looper callingLooper = Looper.myLooper();
		if ( currentLooper == callingLooper )
		{
			if ( event.isEnabled() )
			{
				this.eventBus.postSticky( event );
			}
			else
			{
				this.eventBus.post( event );
			}
		}
		else
		{
			// not on the main thread: hand the event over to the main handler
			p_2 block = new p_2( 16 , this , event );
			mainHandler.post( block );
		}
	}


	public final void removeSticky( StringUtils event )
	{
		this.eventBus.removeStickyEvent( event );
	}
}
