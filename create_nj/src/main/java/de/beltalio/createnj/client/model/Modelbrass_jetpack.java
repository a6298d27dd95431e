/*
 * Builds the brass jetpack mesh the same way as the exoskeleton model. createBodyLayer defines
 * body, leftarm and rightarm on a 64 by 32 texture, and the constructor fetches those names from
 * the baked root. The arm names here are all lower case, unlike the exoskeleton's. Each string
 * must match between the two methods.
 */
package de.beltalio.createnj.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;

// Placeholder geometry: the exported model is missing, so each part holds one plain box.
public class Modelbrass_jetpack {
	/**
	 * Pairs the create_nj:modelbrass_jetpack location with the layer name main.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("create_nj", "modelbrass_jetpack"), "main");
	public final ModelPart body;
	public final ModelPart leftarm;
	public final ModelPart rightarm;

	public Modelbrass_jetpack(ModelPart root) {
		this.body = root.m_171324_("body");
		this.leftarm = root.m_171324_("leftarm");
		this.rightarm = root.m_171324_("rightarm");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// The box and pose numbers equal the exoskeleton's, so the two chestplate models share one
		// shape and differ only in part names and layer location.
		partdefinition.m_171599_("leftarm", CubeListBuilder.m_171558_().m_171514_(32, 0).m_171481_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F), PartPose.m_171419_(5.0F, 2.0F, 0.0F));
		partdefinition.m_171599_("rightarm", CubeListBuilder.m_171558_().m_171514_(48, 0).m_171481_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F), PartPose.m_171419_(-5.0F, 2.0F, 0.0F));
		// The texture offsets 0, 32 and 48 used above all fall inside the 64-wide sheet given
		// here.
		return LayerDefinition.m_171565_(meshdefinition, 64, 32);
	}
}
