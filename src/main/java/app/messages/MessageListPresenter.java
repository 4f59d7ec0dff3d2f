package app.messages;

import app.base.MvpView;

import app.mvp.BaseMvpActivity;

import app.wallet.ActionRunnable;

import app.network2.ApiRequestFactory;


import com.dalrirex.health.api.swagger.models.Message;

import observers.ObserverAdapter;

import api.ApiContainer;

import app.notifications.MessageItem;

import java.util.ArrayList;
import java.util.List;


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
    public final void onViewAttached(MvpView view, boolean refresh, boolean keepUnread) {
        MessageItem messageView = (MessageItem) view;
        if (refresh) {
            ApiRequestFactory requestFactory = (ApiRequestFactory) apiContainer.requestFactory;
            // The request is bound to the lifecycle, so its result reaches the ActionRunnable only
            // while this screen is alive.
            observeWith(requestFactory.execute(requestFactory.api.getMessages(null, null, null, null, null)))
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
                // Each message shown is marked read on the server (PUT messages); only failures are reported.
                for (Object readMessage : arrayList) {
                    requestFactory.wrapCall(requestFactory.api.updateMessage((Message) readMessage, null, null, null, null, null))
                            .subscribe(ignored -> { }, AppSchedulers.errorHandler);
                }
            }
        }
    }
}
