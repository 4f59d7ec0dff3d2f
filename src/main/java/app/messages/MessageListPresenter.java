package app.messages;

import app.base.MvpView;

import app.mvp.BaseMvpActivity;

import app.wallet.ActionRunnable;

import app.network2.ApiRequestFactory;

import app.callbacks.DispatchingCallback;

import com.dalrirex.health.api.swagger.models.Message;

import observers.ObserverAdapter;

import api.ApiContainer;

import app.notifications.MessageItem;

import java.util.ArrayList;
import java.util.List;

import app.reactive.EventStream;

import reactive.AppSchedulers;

/**
 * Presenter for the message list; it refetches messages on refresh and can push read flags for
 * every unread message it holds.
 */
public final class MessageListPresenter extends BaseMvpActivity {
    public static final int DEFAULT_FLAGS = 0;
    public List messages = new ArrayList();
    public final ApiContainer apiContainer;

    public MessageListPresenter(ApiContainer apiContainer) {
        this.apiContainer = apiContainer;
    }

    @Override
    public final void update(MvpView view, boolean refresh, boolean keepUnread) {
        MessageItem messageView = (MessageItem) view;
        if (refresh) {
            ApiRequestFactory requestFactory = (ApiRequestFactory) apiContainer.messageApi;
            // The request is bound to the lifecycle, so its result reaches the ActionRunnable only
            // while this screen is alive.
            bindToLifecycle(requestFactory.execute(requestFactory.api.getMessages(null, null, null, null, null)))
                    .subscribe(new ObserverAdapter(new ActionRunnable(this, 29)));
            if (!keepUnread) {
                // Mark every unread message as read
                ArrayList arrayList = new ArrayList();
                // This walks the list as it stands now, not the result of the fetch just started,
                // which arrives later.
                for (Message message : (List<Message>) this.messages) {
                    if (message.isMessageRead()) continue;
                    // Each update carries only the id and the read flag, so no other field of the
                    // message is sent back.
                    Message readMessage = new Message();
                    readMessage.messageId(message.getMessageId()).messageRead(Boolean.TRUE);
                    arrayList.add(readMessage);
                }
                // The whole batch is emitted once; an empty list still goes through the stream.
                // Errors go to the shared handler instead of the screen.
                EventStream.just(arrayList).flatMap(new DispatchingCallback(this, 20), EventStream.BUFFER_SIZE, EventStream.BUFFER_SIZE).subscribe(new ObserverAdapter(AppSchedulers.errorHandler));
            }
        }
    }
}
