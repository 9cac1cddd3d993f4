/*
 * Consumer that turns each StateSocketBus event into work on a StateSocketController. Init sets up
 * and connects the state socket. EnterRoom and ExitRoom forward their live id and anchor pfid,
 * ExitApp disconnects, and ReportStatistic forwards the player statistic. PauseRoom and ResumeRoom
 * act directly on the current state socket. Events are matched by instanceof in this order, and
 * any other event type matches no branch and is ignored.
 */
package com.zenlalia.android.socket;

import com.zenlalia.android.bus.StateSocketBus;
import com.zenlalia.android.socket.base.Connectable;

import io.reactivex.functions.Consumer;

import org.json.JSONException;

final class StateSocketEventHandler<T> implements Consumer {

    /**
     * All state socket access goes through this controller's getter, whose result may be null and
     * is checked before each use.
     */
    final StateSocketController controller;

    @Override
    public void accept(Object o) throws JSONException {
        StateSocketBus.Event event = (StateSocketBus.Event) o;
        if (event instanceof StateSocketBus.Event.Init) {
            // connectStateSocket runs before the getter is read, so connect() is called on
            // whatever socket it leaves in place; a null socket is skipped silently.
            this.controller.connectStateSocket();
            Connectable connectable = this.controller.getStateSocket$app_productionRelease();
            if (connectable != null) {
                connectable.connect();
                return;
            }
            return;
        } else if (event instanceof StateSocketBus.Event.EnterRoom) {
            StateSocketController controller2 = this.controller;
            controller2.enterRoom(
                    ((StateSocketBus.Event.EnterRoom) event).getLiveId(),
                    ((StateSocketBus.Event.EnterRoom) event).getAnchorPfid(),
                    ((StateSocketBus.Event.EnterRoom) event).getRoomSite());
            return;
        } else if (event instanceof StateSocketBus.Event.ExitRoom) {
            StateSocketController controller3 = this.controller;
            controller3.exitRoom(
                    ((StateSocketBus.Event.ExitRoom) event).getLiveId(),
                    ((StateSocketBus.Event.ExitRoom) event).getAnchorPfid());
            return;
        } else if (event instanceof StateSocketBus.Event.ExitApp) {
            this.controller.disconnectState();
            return;
        } else if (event instanceof StateSocketBus.Event.ReportStatistic) {
            this.controller.sendStatistic(((StateSocketBus.Event.ReportStatistic) event).getPlayerStatistic());
            return;
        } else if (event instanceof StateSocketBus.Event.PauseRoom) {
            // Pause and resume bypass the controller's room methods and call the socket directly,
            // so with no socket both are dropped without a log line.
            final StateSocket stateSocket = this.controller.getStateSocket$app_productionRelease();
            if (stateSocket != null) {
                stateSocket.pauseRoomByAnchor(
                        ((StateSocketBus.Event.PauseRoom) event).getLiveId(),
                        ((StateSocketBus.Event.PauseRoom) event).getAnchorPfid());
            }
        } else if (event instanceof StateSocketBus.Event.ResumeRoom) {
            final StateSocket stateSocket = this.controller.getStateSocket$app_productionRelease();
            if (stateSocket != null) {
                // A resume resends user info for the live id and anchor pfid.
                stateSocket.sendUserInfo(
                        ((StateSocketBus.Event.ResumeRoom) event).getLiveId(),
                        ((StateSocketBus.Event.ResumeRoom) event).getAnchorPfid());
            }
        }
    }

    StateSocketEventHandler(StateSocketController controller) {
        this.controller = controller;
    }
}
