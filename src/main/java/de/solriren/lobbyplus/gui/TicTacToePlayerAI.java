/*
 * A computer opponent picks one move per turn on a six-by-six grid and writes it straight into the
 * game's grid. It scores cells by runs of its own and the opponent's tiles toward four. onTurn
 * chooses a strategy chain by strength. tryToPlaceFourTogether extends the AI's own lines and,
 * depending on flags, hands off to preventFourInARow (blocking three-tile threats) and preventTrap
 * (blocking open two-tile shapes); if none of them places a tile, placeRandom does. Every helper
 * returns the hasSet flag it was given, or true once it has put a tile, so a chain places at most
 * one tile. After the move, onTurn runs the game's sound, winner check and inventory refresh.
 */
package de.solriren.lobbyplus.gui;

import de.solriren.lobbyplus.helper.MathHelper;

import java.awt.Point;
import java.util.ArrayList;

import org.bukkit.entity.Player;

public class TicTacToePlayerAI extends TicTacToePlayer {

	/**
	 * Strength levels compared against strengh in onTurn, each adding checks to the one below it.
	 * NORMAL blocks three-tile threats. HARD also blocks open two-tile shapes and places fallback
	 * tiles where free space is largest. MASTER also weighs trap blocks by how full their
	 * surroundings are and prefers building its own trap.
	 */
	public static int STRENGH_EASY = 0;
	public static int STRENGH_NORMAL = 1;
	public static int STRENGH_HARD = 2;
	public static int STRENGH_MASTER = 3;
	
	public int strengh;
	/**
	 * When true, each placement is printed to standard output with the rule that chose it and its
	 * coordinates.
	 */
	public boolean debug;
	
	public TicTacToePlayerAI(int strengh, boolean debug) {
		this.strengh = strengh;
		this.debug = debug;
	}
	
	/**
	 * Does nothing while game.block is set. The id is 1 or 2 depending on which seat this object
	 * holds, and it is the value written into game.grid; each strength branch repeats its helpers
	 * until one reports a placement.
	 */
	@Override
	public void onTurn(TicTacToeGame game) {
		if(game.block) {
			return;
		}
		int id = 0;
		if(game.p1!=null&&game.p1.equals(this)) {
			id=1;
		}else if(game.p2!=null&&game.p2.equals(this)) {
			id=2;
		}
		boolean hasSet = false;
		if(strengh==TicTacToePlayerAI.STRENGH_EASY) {
			while(!hasSet) {
				hasSet = tryToPlaceFourTogether(hasSet, game, id, false, false, false, false);
				if(!hasSet) {
					hasSet = placeRandom(hasSet, game, id, false);
				}
			}
		}else if(strengh==TicTacToePlayerAI.STRENGH_NORMAL) {
			while(!hasSet) {
				hasSet = tryToPlaceFourTogether(hasSet, game, id, true, false, false, false);
				if(!hasSet) {
					hasSet = placeRandom(hasSet, game, id, false);
				}
			}
		}else if(strengh==TicTacToePlayerAI.STRENGH_HARD) {
			while(!hasSet) {
				hasSet = tryToPlaceFourTogether(hasSet, game, id, true, true, false, false);
				if(!hasSet) {
					hasSet = placeRandom(hasSet, game, id, true);
				}
			}
		}else if(strengh==TicTacToePlayerAI.STRENGH_MASTER) {
			while(!hasSet) {
				hasSet = tryToPlaceFourTogether(hasSet, game, id, true, true, true, true);
				if(!hasSet) {
					hasSet = placeRandom(hasSet, game, id, true);
				}
			}
		}
		// The winner check and redraws come only after the tile is in the grid, so both human
		// seats and every spectator see the new move.
		game.playClickSound();
		game.checkForWinner();
		if(game.p1 instanceof TicTacToePlayerHuman) {
			GUIticTacToe.updateInv(((TicTacToePlayerHuman)game.p1).p);
		}
		if(game.p2 instanceof TicTacToePlayerHuman) {
			GUIticTacToe.updateInv(((TicTacToePlayerHuman)game.p2).p);
		}
		for(Player spectator : game.spectators) {
			GUIticTacToe.updateInv(spectator);
		}
	}

	/**
	 * Without needSpace, it draws random cells in 0..5 until an empty one turns up. With
	 * needSpace, each empty cell is scored by the empty cells running out from it in all eight
	 * directions, counting the cell itself and capped at four per direction (so at most 32), and
	 * the highest score wins. On an empty board a corner scores 17: the three inward directions
	 * give 4 each and the five outward ones give only the cell itself.
	 */
	public boolean placeRandom(boolean hasSet, TicTacToeGame game, int id, boolean needSpace) {
		if(!needSpace) {
			while(!hasSet) {
				int x = MathHelper.random.nextInt(6);
				int y = MathHelper.random.nextInt(6);
				if(game.getColor(x, y) == 0) {
					game.grid.put(new Point(x, y), id);
					if(debug)System.out.println("RANDOM: "+x+" "+y);
					hasSet = true;
				}
			}
		}else {
			ArrayList<Point> directionTools = new ArrayList<Point>();
			directionTools.add(new Point(1, 0));
			directionTools.add(new Point(1, 1));
			directionTools.add(new Point(0, 1));
			directionTools.add(new Point(-1, 1));
			directionTools.add(new Point(-1, 0));
			directionTools.add(new Point(-1, -1));
			directionTools.add(new Point(0, -1));
			directionTools.add(new Point(1, -1));
			Point bestPlace = null;
			int bestPlacePosibilities = -1;
			for(int x=0;x<6;x++) {
				for(int y=0;y<6;y++) {
					if(game.getColor(x, y)==0) {
						int posibilities = 0;
						for(Point dir : directionTools) {
							for(int i=0;;i++) {
								Point p = new Point(x+i*dir.x, y+i*dir.y);
								if(!isInGrid(p.x, p.y)) {
									break;
								}
								int c = game.getColor(p.x, p.y);
								if(c==0) {
									// i starts at 0, so the cell itself is counted; stopping at
									// i==4 limits each direction to four empty cells.
									if(i==4) {
										break;
									}
									posibilities++;
								}else {
									break;
								}
							}
						}
						if(bestPlace == null) {
							bestPlace = new Point(x, y);
							bestPlacePosibilities = posibilities;
						}else {
							if(bestPlacePosibilities<posibilities) {
								bestPlace = new Point(x, y);
								bestPlacePosibilities = posibilities;
							}else if(bestPlacePosibilities==posibilities) {
								// A tie replaces the current best on a coin flip, so later tied
								// cells are more likely to end up chosen than earlier ones.
								if(MathHelper.randomBoolean()) {
									bestPlace = new Point(x, y);
									bestPlacePosibilities = posibilities;
								}
							}
						}
					}
				}
			}
			// bestPlace stays null only when no cell is empty; then nothing is placed and hasSet
			// comes back unchanged.
			if(bestPlace!=null) {
				game.grid.put(new Point(bestPlace.x, bestPlace.y), id);
				if(debug)System.out.println("RANDOM (NEED SPACE): "+bestPlace.x+" "+bestPlace.y);
				hasSet = true;
			}
		}
		return hasSet;
	}
	
	/**
	 * From each own tile, it walks every direction across own tiles to the first empty cell p and
	 * keeps the best such p. existingTiles is the own run that p would join: the i tiles from the
	 * origin up to p, plus own tiles directly beyond p. Example: with own tiles at (0,0), (1,0)
	 * and (3,0) and (2,0) empty, walking from (0,0) along (1,0) gives p=(2,0) with i=2, plus one
	 * tile beyond for 3. Placing there completes four, so whouldWin is set.
	 */
	public boolean tryToPlaceFourTogether(boolean hasSet, TicTacToeGame game, int id, boolean preventFourInARow, boolean preventTrap, boolean preventTrapNotePosibilities, boolean buildTrap) {
		ArrayList<Point> directionTools = new ArrayList<Point>();
		directionTools.add(new Point(1, 0));
		directionTools.add(new Point(1, 1));
		directionTools.add(new Point(0, 1));
		directionTools.add(new Point(-1, 1));
		directionTools.add(new Point(-1, 0));
		directionTools.add(new Point(-1, -1));
		directionTools.add(new Point(0, -1));
		directionTools.add(new Point(1, -1));
		Point bestPlace = null;
		int bestPlaceExistingTiles = -1;
		boolean whouldWin = false;
		boolean isBuildingTrap = false;
		for(int x=0;x<6;x++) {
			for(int y=0;y<6;y++) {
				// Only own tiles act as origins, so with no own tile on the board there is no
				// candidate and only the blocking helpers can run.
				if(game.getColor(x, y)==id) {
					for(Point dir : directionTools) {
						l1: for(int i=1;;i++) {
							Point p = new Point(x+i*dir.x, y+i*dir.y);
							if(!isInGrid(p.x, p.y)) {
								break l1;
							}
							int c = game.getColor(p.x, p.y);
							if(c==0) {
								boolean enoughPlace = true;
								int existingTiles = i;
								boolean isBuildingTrapInThisDir = false;
								// Flags this direction when the run through the origin already
								// holds three own tiles and at least one end of that run is an
								// empty in-grid cell. k walks forward, then backward from the
								// origin, which itself counts as the first tile.
								if(buildTrap) {
									boolean airEnd1 = false;
									boolean airEnd2 = false;
									int tiles = 1;
									int k=1;
									while(isInGrid(x+k*dir.x, y+k*dir.y)) {
										if(game.getColor(x+k*dir.x, y+k*dir.y)==id) {
											tiles++;
											k++;
										}else{
											if(game.getColor(x+k*dir.x, y+k*dir.y)==0) {
												airEnd1 = true;
											}
											break;
										}
									}
									k=1;
									while(isInGrid(x-k*dir.x, y-k*dir.y)) {
										if(game.getColor(x-k*dir.x, y-k*dir.y)==id) {
											tiles++;
											k++;
										}else{
											if(game.getColor(x-k*dir.x, y-k*dir.y)==0) {
												airEnd2 = true;
											}
											break;
										}
									}
									if((airEnd1||airEnd2)&&tiles==3) {
										isBuildingTrapInThisDir = true;
									}
								}
								// Adds own tiles lying directly past p, so a move that bridges two
								// separate runs is scored by their combined length.
								for(int k=1;;k++) {
									if(isInGrid(p.x+k*dir.x, p.y+k*dir.y)&&game.getColor(p.x+k*dir.x, p.y+k*dir.y)==id) {
										existingTiles++;
									}else {
										break;
									}
								}
								// Requires the 4-i-1 cells after p to be inside the grid and empty
								// or own, so the i tiles, p and those cells can make four; for i
								// of 3 or more nothing is checked.
								for(int j=1;j<=(4-i)-1;j++) {
									if(enoughPlace) {
										int cC = game.getColor(p.x+j*dir.x, p.y+j*dir.y);
										if(!(cC==0||cC==id)||!isInGrid(p.x+j*dir.x, p.y+j*dir.y)) {
											enoughPlace = false;
										}
									}
								}
								if(enoughPlace) {
									if(bestPlace == null) {
										bestPlace = p;
										bestPlaceExistingTiles = existingTiles;
										whouldWin = existingTiles>=3;
										isBuildingTrap = isBuildingTrapInThisDir;
									}else {
										// A longer run replaces the current best only if it builds
										// a trap, the current best builds none, or it would finish
										// four; so a chosen trap move survives longer non-winning
										// runs.
										if(bestPlaceExistingTiles<existingTiles) {
											if(isBuildingTrapInThisDir) {
												bestPlace = p;
												bestPlaceExistingTiles = existingTiles;
												whouldWin = existingTiles>=3;
												isBuildingTrap = isBuildingTrapInThisDir;
											}else {
												if(!isBuildingTrap||existingTiles>=3) {
													bestPlace = p;
													bestPlaceExistingTiles = existingTiles;
													whouldWin = existingTiles>=3;
													isBuildingTrap = isBuildingTrapInThisDir;
												}
											}
										}else if(bestPlaceExistingTiles==existingTiles) {
											// Equal runs swap on a coin flip, and a non-trap
											// candidate never displaces a trap candidate.
											if(MathHelper.randomBoolean()) {
												if(isBuildingTrapInThisDir) {
													bestPlace = p;
													bestPlaceExistingTiles = existingTiles;
													whouldWin = existingTiles>=3;
													isBuildingTrap = isBuildingTrapInThisDir;
												}else {
													if(!isBuildingTrap) {
														bestPlace = p;
														bestPlaceExistingTiles = existingTiles;
														whouldWin = existingTiles>=3;
														isBuildingTrap = isBuildingTrapInThisDir;
													}
												}
											}
										}
									}
								}
								// only the first free field in this direction is considered
								break l1;
							}else if(c==id) {
								continue;
							}else {
								break l1;
							}
						}
					}
				}
			}
		}
		if(bestPlace!=null) {
			// A winning move is never traded for a block; otherwise, with the flag on, blocking
			// the opponent's threat takes priority over extending.
			if(preventFourInARow&&!whouldWin) {
				hasSet = preventFourInARow(hasSet, game, id);
			}
			// Trap prevention is skipped when the chosen move builds an own trap, so at MASTER a
			// trap move outranks blocking an open two.
			if(!hasSet&&!whouldWin&&preventTrap&&!isBuildingTrap) {
				hasSet = preventTrap(hasSet, game, id, preventTrapNotePosibilities);
			}
			if(!hasSet) {
				game.grid.put(new Point(bestPlace.x, bestPlace.y), id);
				if(debug) {
					if(isBuildingTrap) {
						System.out.println("BUILDING TRAP: "+bestPlace.x+" "+bestPlace.y);
					}else{
						System.out.println("EXPAND: "+bestPlace.x+" "+bestPlace.y);
					}
				}
				hasSet = true;
			}
		}else{
			// With no own-line candidate, only blocks are tried; if both find nothing, false
			// returns and onTurn falls back to placeRandom.
			if(preventFourInARow) {
				hasSet = preventFourInARow(hasSet, game, id);
			}
			if(!hasSet&&preventTrap) {
				hasSet = preventTrap(hasSet, game, id, preventTrapNotePosibilities);
			}
		}
		return hasSet;
	}
	
	/**
	 * From each opponent tile, it walks every direction over further opponent tiles to the first
	 * empty cell, stopping at an own tile or the edge. It keeps that cell when it caps three
	 * opponent tiles in a row (reached at i==3), or when it fills the gap in opponent, opponent,
	 * gap, opponent (reached at i==2 with an opponent beyond). Example: opponent at (0,0), (1,0),
	 * (2,0) with (3,0) empty yields (3,0) from origin (0,0).
	 */
	public boolean preventFourInARow(boolean hasSet, TicTacToeGame game, int id) {
		ArrayList<Point> directionTools = new ArrayList<Point>();
		directionTools.add(new Point(1, 0));
		directionTools.add(new Point(1, 1));
		directionTools.add(new Point(0, 1));
		directionTools.add(new Point(-1, 1));
		directionTools.add(new Point(-1, 0));
		directionTools.add(new Point(-1, -1));
		directionTools.add(new Point(0, -1));
		directionTools.add(new Point(1, -1));
		Point stealPlace = null;
		for(int x=0;x<6;x++) {
			for(int y=0;y<6;y++) {
				if(game.getColor(x, y)!=0&&game.getColor(x, y)!=id) {
					for(Point dir : directionTools) {
						for(int i=1;;i++) {
							Point p = new Point(x+i*dir.x, y+i*dir.y);
							if(!isInGrid(p.x, p.y)) {
								break;
							}
							int c = game.getColor(p.x, p.y);
							if(c==id) {
								break;
							}else if(c==0) {
								int cC = game.getColor(p.x+dir.x, p.y+dir.y);
								if(i==3) {
									if(stealPlace == null) {
										stealPlace = p;
										break;
									}else {
										// Later threats replace the stored one on a coin flip
										// rather than being ranked.
										if(MathHelper.randomBoolean()) {
											stealPlace = p;
										}
										break;
									}
								}else if(i==2) {
									if(cC!=0&&cC!=id) {
										if(stealPlace == null) {
											stealPlace = p;
											break;
										}else {
											if(MathHelper.randomBoolean()) {
												stealPlace = p;
											}
											break;
										}
									}
									break;
								}else {
									break;
								}
							}
						}
					}
				}
			}
		}
		if(stealPlace!=null) {
			game.grid.put(new Point(stealPlace.x, stealPlace.y), id);
			if(debug)System.out.println("STEAL: "+stealPlace.x+" "+stealPlace.y);
			hasSet = true;
		}
		return hasSet;
	}
	
	/**
	 * It blocks opponent shapes that are open behind their first tile. Either two opponent tiles
	 * are followed by an empty p (i==2), or an empty p sits between two opponent tiles with an
	 * empty cell after them (i==1). Only one candidate cell is kept and placed.
	 */
	public boolean preventTrap(boolean hasSet, TicTacToeGame game, int id, boolean notePosibilites) {
		ArrayList<Point> directionTools = new ArrayList<Point>();
		directionTools.add(new Point(1, 0));
		directionTools.add(new Point(1, 1));
		directionTools.add(new Point(0, 1));
		directionTools.add(new Point(-1, 1));
		directionTools.add(new Point(-1, 0));
		directionTools.add(new Point(-1, -1));
		directionTools.add(new Point(0, -1));
		directionTools.add(new Point(1, -1));
		Point stealPlace = null;
		float stealPosibilities = -1;
		for(int x=0;x<6;x++) {
			for(int y=0;y<6;y++) {
				if(game.getColor(x, y)!=0&&game.getColor(x, y)!=id) {
					for(Point dir : directionTools) {
						// The cell behind the origin must be empty and inside the grid, so only
						// shapes open at the back count.
						if(game.getColor(x-dir.x, y-dir.y)==0&&isInGrid(x-dir.x, y-dir.y)) {
							for(int i=1;;i++) {
								Point p = new Point(x+i*dir.x, y+i*dir.y);
								if(!isInGrid(p.x, p.y)) {
									break;
								}
								int c = game.getColor(p.x, p.y);
								if(c==id) {
									break;
								}else if(c==0) {
									int cC = game.getColor(p.x+dir.x, p.y+dir.y);
									int cC2 = game.getColor(p.x+dir.x*2, p.y+dir.y*2);
									// Score of p: starting at -1, each in-grid cell of the 5x5
									// square centred on p adds 1 if occupied and 0.5 if empty,
									// with p itself included. For p in a corner, only 9 cells are
									// in the grid; with two of them occupied the score is -1 + 2 +
									// 7*0.5 = 4.5.
									float posibilities = -1;
									for(int xC=-2;xC<=2;xC++) {
										for(int yC=-2;yC<=2;yC++) {
											if(isInGrid(p.x+xC, p.y+yC)) {
												if(game.getColor(p.x+xC, p.y+yC)!=0) {
													posibilities += 1;
												}else {
													posibilities += 0.5;
												}
											}
										}
									}
									if(i==2) {
										if(stealPlace == null) {
											stealPlace = p;
											stealPosibilities = posibilities;
											break;
										}else {
											// With notePosibilites, the higher score wins and
											// equal scores go to a coin flip; without it, every
											// later candidate replaces the stored one on a coin
											// flip.
											if(notePosibilites) {
												if(posibilities>stealPosibilities) {
													stealPlace = p;
													stealPosibilities = posibilities;
													break;
												}else if(posibilities==stealPosibilities) {
													if(MathHelper.randomBoolean()) {
														stealPlace = p;
														stealPosibilities = posibilities;
													}
													break;
												}else {
													break;
												}
											}else {
												if(MathHelper.randomBoolean()) {
													stealPlace = p;
													stealPosibilities = posibilities;
												}
												break;
											}
										}
									}else if(i==1) {
										// Needs an opponent tile right after p and an empty
										// in-grid cell after that, giving the open shape empty,
										// opponent, p, opponent, empty.
										if(cC!=0&&cC!=id) {
											if(isInGrid(p.x+dir.x*2, p.y+dir.y*2)&&cC2==0) {
												if(stealPlace == null) {
													stealPlace = p;
													stealPosibilities = posibilities;
													break;
												}else {
													if(notePosibilites) {
														if(posibilities>stealPosibilities) {
															stealPlace = p;
															stealPosibilities = posibilities;
															break;
														}else if(posibilities==stealPosibilities) {
															if(MathHelper.randomBoolean()) {
																stealPlace = p;
																stealPosibilities = posibilities;
															}
															break;
														}else {
															break;
														}
													}else {
														if(MathHelper.randomBoolean()) {
															stealPlace = p;
															stealPosibilities = posibilities;
														}
														break;
													}
												}
											}
										}
										break;
									}else {
										break;
									}
								}
							}
						}
					}
				}
			}
		}
		if(stealPlace!=null) {
			game.grid.put(new Point(stealPlace.x, stealPlace.y), id);
			if(debug) {
				if(notePosibilites) {
					System.out.println("PREVENT TRAP (NOTE POSSIBILITIES): "+stealPlace.x+" "+stealPlace.y);
				}else {
					System.out.println("PREVENT TRAP: "+stealPlace.x+" "+stealPlace.y);
				}
			}
			hasSet = true;
		}
		return hasSet;
	}
	
	/**
	 * Valid coordinates run 0 to 5 on both axes, matching the bound of 6 used by every loop and
	 * random draw here.
	 */
	public boolean isInGrid(int x, int y) {
		if(x>=0&&y>=0&&x<6&&y<6) {
			return true;
		}
		return false;
	}
	
}
