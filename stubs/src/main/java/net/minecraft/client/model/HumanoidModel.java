// Stand-in for Minecraft 1.20.1, which no registry here serves.
package net.minecraft.client.model;

import java.util.List;

import net.minecraft.client.model.geom.ModelPart;

public class HumanoidModel {
	public final ModelPart f_102810_;
	public final ModelPart f_102811_;
	public final ModelPart f_102812_;
	public boolean f_102610_;
	public boolean f_102817_;
	public boolean f_102609_;

	public HumanoidModel(ModelPart root) {
		// Looked up but not kept, unlike the game's fields.
		for (String name : List.of("head", "hat", "right_leg", "left_leg"))
			root.m_171324_(name);
		this.f_102810_ = root.m_171324_("body");
		this.f_102811_ = root.m_171324_("right_arm");
		this.f_102812_ = root.m_171324_("left_arm");
	}
}
