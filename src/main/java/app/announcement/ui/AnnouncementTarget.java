/*
 * Announcement screen's view type; it adds no members to MvpView.
 */
package app.announcement.ui;

import app.base.MvpView;

public interface AnnouncementTarget extends MvpView {}
