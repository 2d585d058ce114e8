// Stand-in for Botania's vazkii.botania.api.mana.spark.ISparkEntity: marks a spark entity.
package vazkii.botania.api.mana.spark;

public interface ISparkEntity {
}
