/*
 * Carries the flight key state as one int. buffer writes it, the buffer constructor reads it back,
 * and handler runs pressAction with the sending player on the work queue.
 */
package de.beltalio.createnj.network;

import de.beltalio.createnj.procedures.FlightBeginProcedure;
import de.beltalio.createnj.procedures.FlightEndProcedure;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent by the flight key: type 0 when it goes down, 1 when it comes up.
 */
public class FlightMessage {
	int type;

	public FlightMessage(int type) {
		this.type = type;
	}

	public FlightMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
	}

	public static void buffer(FlightMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
	}

	public static void handler(FlightMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The work is queued rather than run here, and the packet is marked handled at once;
		// getSender is read inside the queued task.
		context.enqueueWork(() -> pressAction(context.getSender(), message.type));
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type) {
		// Any type other than 0 or 1 reaches neither procedure.
		if (type == 0) {
			FlightBeginProcedure.execute(entity);
		}
		if (type == 1) {
			FlightEndProcedure.execute(entity);
		}
	}
}
