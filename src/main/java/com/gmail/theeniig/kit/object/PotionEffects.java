/*
 * Describes one potion effect by its type, duration and level. addPotion applies it to a player as
 * a Bukkit PotionEffect built from the current field values, so setters affect only later calls.
 */
package com.gmail.theeniig.kit.object;

import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class PotionEffects {

	private PotionEffectType potiontype;
	private int duration;
	private int lvl;
		
		
		public PotionEffects(PotionEffectType potiontype, int duration, int lvl) {
			
			this.potiontype = potiontype;
			this.duration = duration;
			this.lvl = lvl;
		
		}
		
		public void addPotion(Player p) {
			
			// Bukkit reads the duration in ticks and the level as an amplifier counted from 0, so
			// a duration of 200 with lvl 1 gives about 10 seconds of level II.
			p.addPotionEffect(new PotionEffect(getPotiontype(), getDuration(), getLvl()));
		}
		
		// Getters and Setters
		
		public PotionEffectType getPotiontype() {
			return potiontype;
		}

		public void setPotiontype(PotionEffectType potiontype) {
			this.potiontype = potiontype;
		}

		public int getDuration() {
			return duration;
		}

		public void setDuration(int duration) {
			this.duration = duration;
		}

		public int getLvl() {
			return lvl;
		}

		public void setLvl(int lvl) {
			this.lvl = lvl;
		}
}
